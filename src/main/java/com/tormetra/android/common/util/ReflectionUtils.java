/*
 * Wraps Java reflection for bean-style access. Field lookup walks the class and then each
 * superclass. Getter and setter names are "get", "is" or "set" plus the property name with its
 * first letter upper-cased by StringUtils. The try-variants catch every exception, log it and
 * carry on, so a failed get returns null and a failed set does nothing. The other lookups throw
 * reflection exceptions to the caller.
 */
package com.tormetra.android.common.util;

import com.tormetra.android.log.WiLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectionUtils {
	
    /**
     * For example, java.util.List gives "List", and a nested class keeps its "$" part, as in
     * "Outer$Inner".
     */
    public static synchronized String getClassNameWithoutPackage(Class<?> clazz) {
    	return getClassNameWithoutPackage(clazz.getName());
    }

    public static synchronized String getClassNameWithoutPackage(String className) {
    	int dotPos = className.lastIndexOf(".");
    	if(dotPos > -1)
    		className = className.substring(dotPos + 1);
    	return className;
    }

    /**
     * Lists the subclass's fields first, then each ancestor's, up to Object. Private and static
     * fields are included, and a shadowed name appears once per declaring class.
     */
    public static synchronized List<Field> getAllFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            fields.addAll(Arrays.asList(c.getDeclaredFields()));
        }
        return fields;
    }

    /**
     * A null object, a missing getter or a getter that throws is logged and yields null. This
     * cannot be told apart from a getter that returned null.
     */
    public static synchronized Object tryToGetValue(final Object o, String propertyName) {
        Object value = null;
        try {
            Method m = getGetter(o.getClass(), propertyName);
            value = m.invoke(o);
        } catch(Exception e){
            WiLog.e(LOGTAG, "", e);
        }
        return value;
    }

    /**
     * getMethod matches the parameter type exactly, so a primitive setter needs int.class rather
     * than Integer.class. A value not assignable to that type makes invoke fail, and the failure
     * is only logged.
     */
    public static void tryToSetValue(final Object o, String propertyName, Class<?> propertyType, Object propertyValue) {
        final String setterName = "set" + StringUtils.firstLetterToUpperCase(propertyName);
        try {
            Method m = o.getClass().getMethod(setterName, propertyType);
            m.invoke(o, propertyValue);
        } catch(Exception e){
            WiLog.e(LOGTAG, "", e);
        }
    }

    /**
     * Returns the first match from getAllFields, so a subclass field hides a superclass field with
     * the same name.
     */
    public static synchronized Field getField(Class<?> clazz, String fieldName) throws NoSuchFieldException {
        List<Field> fields = ReflectionUtils.getAllFields(clazz);
        for(Field field : fields){
            if(field.getName().equals(fieldName))
                return field;
        }
        throw new NoSuchFieldException("no field with name '" + fieldName +  "' is delared in type '" + clazz.getName() + "' or any of its superclasses!");
    }

    /**
     * Tries "get" plus the name first and falls back to "is" plus the name on any failure. If
     * neither public method exists, the second lookup's NoSuchMethodException reaches the caller.
     * getMethod finds only public methods, inherited ones included.
     */
    public static synchronized Method getGetter(Class<?> clazz, String fieldName) throws NoSuchMethodException {
        Method getter;
        String getterName = "get" + StringUtils.firstLetterToUpperCase(fieldName);
        try {
            getter = clazz.getMethod(getterName);
        } catch(Exception e){
            //may be of type boolean then try "is-getter" instead
            getterName = "is" + StringUtils.firstLetterToUpperCase(fieldName);
            getter = clazz.getMethod(getterName);
        }

        return getter;
    }

    /**
     * Picks the prefix from the field's declared type instead of probing, so a boolean field whose
     * getter starts with "get" is not found.
     */
    public static synchronized Method getGetter(Class<?> clazz, Field field) throws NoSuchMethodException {
        return clazz.getMethod(getGetterPrefix(field) + StringUtils.firstLetterToUpperCase(field.getName()));
    }

    private static synchronized String getGetterPrefix(Field field){
        return isBooleanType(field.getType()) ? "is" : "get";
    }

    /**
     * Both the primitive and the wrapper count, so a Boolean field also maps to an is-getter.
     */
    private static synchronized boolean isBooleanType(Class<?> type){
        return type == Boolean.class || type == Boolean.TYPE;
    }

	private static final String LOGTAG = ReflectionUtils.class.getName();
}
