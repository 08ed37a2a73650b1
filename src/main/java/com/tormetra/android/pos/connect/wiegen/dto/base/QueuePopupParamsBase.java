/*
 * Base for queue requests that may also show a popup, adding an optional popup duration and an
 * optional close-after-popup flag to the queue id check. Both options are boxed and stay null
 * unless the four-argument constructor or a setter fills them. validate() is inherited unchanged,
 * so neither option is checked.
 */
package com.tormetra.android.pos.connect.wiegen.dto.base;

public abstract class QueuePopupParamsBase extends QueueIdParamsBase {

    private Long popupDuration;

    private Boolean closeAfterPopup;


    public QueuePopupParamsBase(String queueId){
        super(queueId);
    }

    public QueuePopupParamsBase(String queueId, String[] clientParams){
        super(queueId, clientParams);
    }

    /**
     * Chains through the two-argument constructor so queueId and clientParams take the same path
     * as there, then stores the popup options.
     */
    public QueuePopupParamsBase(String queueId, Long popupDuration, Boolean closeAfterPopup, String[] clientParams){
        this(queueId, clientParams);
        this.popupDuration = popupDuration;
        this.closeAfterPopup = closeAfterPopup;
    }

    public Long getPopupDuration() {
        return popupDuration;
    }

    public void setPopupDuration(Long popupDuration) {
        this.popupDuration = popupDuration;
    }

    public Boolean getCloseAfterPopup() {
        return closeAfterPopup;
    }

    public void setCloseAfterPopup(Boolean closeAfterPopup) {
        this.closeAfterPopup = closeAfterPopup;
    }

    /**
     * Builds on the superclass comparison and then compares both popup options through the
     * inherited two-argument equals helper.
     */
    @Override
    public boolean equals(Object other){
        return super.equals(other)
                && other instanceof QueuePopupParamsBase
                && equals(popupDuration, ((QueuePopupParamsBase)other).getPopupDuration())
                && equals(closeAfterPopup, ((QueuePopupParamsBase)other).getCloseAfterPopup());
    }
}
