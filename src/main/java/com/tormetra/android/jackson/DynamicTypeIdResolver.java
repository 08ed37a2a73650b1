package com.tormetra.android.jackson;

import com.tormetra.android.common.util.StringUtils;

import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.codehaus.jackson.map.jsontype.TypeIdResolver;
import org.codehaus.jackson.map.type.TypeFactory;
import org.codehaus.jackson.type.JavaType;

public class DynamicTypeIdResolver implements TypeIdResolver {

	private static final String PACKAGE = "com.tormetra.base.pojo";

	private JavaType javaType;

	@Override
	public void init(JavaType javaType) {
		this.javaType = javaType;
	}

	@Override
	public JsonTypeInfo.Id getMechanism() {
		return JsonTypeInfo.Id.CUSTOM;
	}

	@Override
	public String idFromValue(Object obj) {
		return idFromValueAndType(obj, obj.getClass());
	}

	@Override
	public String idFromValueAndType(Object obj, Class<?> clazz) {
		String ret = null;
		String name = clazz.getName();
		if(name.startsWith(PACKAGE)) {
			// Maps a class in PACKAGE to its simple id, e.g. com.tormetra.base.pojo.Licence becomes
			// "licence" and NewsRead becomes "newsRead". A class outside that package fails
			// serialization instead of writing an unresolvable id.
			ret = StringUtils.firstLetterToLowerCase(name.substring(PACKAGE.length()+1));
		} else {
			throw new IllegalStateException("class " + clazz + " is not in the package " + PACKAGE);
		}
		return ret;
	}

	@Override
	public JavaType typeFromId(String objectType) {
		JavaType ret = null;
		// Inverse of idFromValueAndType: only the first letter is upper-cased.
		String className = PACKAGE + "." + StringUtils.firstLetterToUpperCase(objectType);
		Class clazz = null;
		try {
			clazz = Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("cannot find class '" + className + "'");
		}

		// Specializes the declared base type, so the resolved class must be a subtype of it.
		ret = TypeFactory.defaultInstance().constructSpecializedType(javaType, clazz);

		return ret;
	}
}
