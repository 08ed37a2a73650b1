/*
 * Serializable set of input validation rules: a type, regex sources for the final value and for
 * input while typing, error messages, a matches string, an optional flag and a PhoneSpec. The two
 * pattern getters compile their regex source lazily on the first call and cache the Pattern, so
 * later calls reuse it. Set the regex strings before the first pattern call, since a cached
 * Pattern is returned as is.
 */
package com.sumup.base.network.serverdriven.cube.model;

import java.io.Serializable;
import java.util.regex.Pattern;

public class Validation implements Serializable {

    /**
     * Only PHONE and LUHN are defined; mType stays null until setType is called.
     */
    public enum Type {
        PHONE,
        LUHN
    }

    private String mErrorDuringTyping;
    private String mErrorMessage;
    private String mMatches;
    /**
     * Boxed: isOptional returns null until setOptional is called, so unboxing the result can
     * throw.
     */
    private Boolean mOptional;
    private PhoneSpec mPhoneSpec;
    private String mRegex;
    private String mRegexDuringTyping;
    private Pattern mRegexPattern;
    private Pattern mRegexTypingPattern;
    private Type mType;

    public String getErrorDuringTyping() {
        return mErrorDuringTyping;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public String getMatches() {
        return mMatches;
    }

    public PhoneSpec getPhoneSpec() {
        return mPhoneSpec;
    }

    public String getRegex() {
        return mRegex;
    }

    public String getRegexDuringTyping() {
        return mRegexDuringTyping;
    }

    public Pattern getRegexPattern() {
        // Compiles only when a source exists and nothing is cached yet; with mRegex null it
        // returns null, and an invalid source throws PatternSyntaxException from Pattern.compile.
        if (mRegex != null && mRegexPattern == null) {
            mRegexPattern = Pattern.compile(mRegex);
        }

        return mRegexPattern;
    }

    public Pattern getRegexWhileTypingPattern() {
        // Uses the same lazy scheme as getRegexPattern, with mRegexDuringTyping and its own cached
        // Pattern.
        if (mRegexDuringTyping != null && mRegexTypingPattern == null) {
            mRegexTypingPattern = Pattern.compile(mRegexDuringTyping);
        }

        return mRegexTypingPattern;
    }

    public Type getType() {
        return mType;
    }

    public Boolean isOptional() {
        return mOptional;
    }

    public void setErrorMessage(final String pErrorMessage) {
        mErrorMessage = pErrorMessage;
    }

    public void setMatches(final String pMatches) {
        mMatches = pMatches;
    }

    public void setOptional(final boolean pOptional) {
        mOptional = pOptional;
    }

    public void setRegex(final String pRegex) {
        mRegex = pRegex;
    }

    public void setRegexDuringTyping(final String pRegexDuringTyping) {
        mRegexDuringTyping = pRegexDuringTyping;
    }

    public void setType(final Type pType) {
        mType = pType;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("Validation{");
        sb.append("optional='").append(mOptional).append('\'');
        sb.append(", type='").append(mType).append('\'');
        sb.append(", regex='").append(mRegex).append('\'');
        sb.append(", regexDuringTyping='").append(mRegexDuringTyping).append('\'');
        sb.append(", errorMessage='").append(mErrorMessage).append('\'');
        sb.append(", matches='").append(mMatches).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
