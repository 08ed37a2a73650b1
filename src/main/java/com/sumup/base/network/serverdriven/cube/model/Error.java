/*
 * Models a server error as three nested types: Error holds a numeric code, a message and an
 * optional Data, Data holds field-level details and an optional Proposal, and Proposal pairs a
 * Directive with a Confirmation. hasProposal walks Error to Data to Proposal and returns false at
 * the first missing link. All three types are Serializable, so serializing an Error fails if any
 * non-null nested Directive, Confirmation or FieldValidation is not serializable itself.
 */
package com.sumup.base.network.serverdriven.cube.model;

import java.io.Serializable;
import java.util.List;

/**
 * Error returned by the server: a numeric code, a message, and optional details.
 */
public class Error implements Serializable {

    /**
     * A primitive int, so an error whose code was never set reads as 0, not null.
     */
    private int mCode;

    private String mMessage;

    private Data mData;

    public int getCode() {
        return mCode;
    }

    public Data getData() {
        return mData;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setCode( int code ) {
        mCode = code;
    }

    public void setData( Data data ) {
        mData = data;
    }

    public void setMessage( String message ) {
        mMessage = message;
    }

    @Override
    public String toString() {
        // Data is appended through its own toString, so the output nests the Data and Proposal
        // text; a null data prints as "null".
        StringBuffer sb = new StringBuffer("Error{");
        sb.append("code=").append(mCode);
        sb.append(", data=").append(mData);
        sb.append(", message='").append(mMessage).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Determine if there is some proposal to follow.
     */
    public boolean hasProposal() {
        // Without data there is nothing to propose.
        if (getData() == null) {
            return false;
        }

        // True only when both data and proposal are non-null; the directive and confirmation
        // inside are not checked, so a Proposal holding two nulls still counts.
        return getData().getProposal() != null;
    }

    /**
     * Class wrapping the Data JSONObject.
     */
    public static class Data implements Serializable {

        private String mFieldRef;
        /**
         * Per-field validation failures; may be null when the server sends none.
         */
        private List<FieldValidation> mFieldValidations;
        private String mMessage;
        private String mTitle;
        private Proposal mProposal;

        public String getFieldRef() {
            return mFieldRef;
        }

        public List<FieldValidation> getFieldValidations() {
            return mFieldValidations;
        }

        public String getMessage() {
            return mMessage;
        }

        public Proposal getProposal() {
            return mProposal;
        }

        public void setProposal(Proposal proposal) {
            mProposal = proposal;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setFieldRef(String fieldRef) {
            mFieldRef = fieldRef;
        }

        public void setFieldValidations( List<FieldValidation> fieldValidations ) {
            mFieldValidations = fieldValidations;
        }

        public void setMessage( String message ) {
            mMessage = message;
        }

        public void setTitle( String title ) {
            mTitle = title;
        }

        @Override
        public String toString() {
            // The validations list prints through List.toString, and a null list prints "null"
            // rather than throwing.
            StringBuilder sb = new StringBuilder("Data{");
            sb.append("fieldRef='").append(mFieldRef).append('\'');
            sb.append(", fieldValidations=").append(mFieldValidations);
            sb.append(", message='").append(mMessage).append('\'');
            sb.append(", title='").append(mTitle).append('\'');
            sb.append(", proposal=").append(mProposal);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Suggested follow-up action, possibly with a confirmation to show first.
     */
    public static class Proposal implements Serializable {
        /**
         * These two fields are package-private, unlike the private fields elsewhere, so code in
         * the same package can read and set them without the accessors.
         */
        Directive mDirective;
        Confirmation mConfirmation;

        public Directive getDirective() {
            return mDirective;
        }

        public void setDirective(Directive directive) {
            this.mDirective = directive;
        }

        public Confirmation getConfirmation() {
            return mConfirmation;
        }

        public void setConfirmation(Confirmation confirmation) {
            this.mConfirmation = confirmation;
        }

        @Override
        public String toString() {
            // String concatenation turns a null directive or confirmation into the text "null".
            return "Proposal{" +
                    "directive=" + mDirective +
                    ", confirmation=" + mConfirmation +
                    '}';
        }
    }

}
