/*
 * Answers yes/no questions about which reader family is saved, and gives the saved reader's model
 * name, all from the reader type stored in the reader preferences. Every query reads the stored
 * type again through savedType, so nothing is cached and a newly saved reader is seen at the next
 * call. With no reader saved, every family check is false, and the model name is null with an
 * exception logged to monitoring.
 */
package com.sumup.merchant.reader.helpers;

import com.sumup.merchant.reader.managers.ReaderPreferencesManager;
import com.sumup.merchant.reader.models.Reader;
import com.sumup.merchant.reader.monitoring.reader.ReaderObservabilityAdapterApi;

/** Answers which kind of card reader is saved (paired), from the reader preferences. */
public class CardReaderHelper {

    private final ReaderPreferencesManager mReaderPreferencesManager;
    private final ReaderObservabilityAdapterApi mObservabilityAdapter;

    public CardReaderHelper(ReaderPreferencesManager readerPreferencesManager,
                            ReaderObservabilityAdapterApi observabilityAdapter) {
        mReaderPreferencesManager = readerPreferencesManager;
        mObservabilityAdapter = observabilityAdapter;
    }

    public boolean isSoloReaderSaved() {
        // A null saved type compares unequal to every constant, so each check here is false when
        // no reader is saved.
        return savedType() == Reader.Type.SOLO;
    }

    public boolean isSoloLiteReaderSaved() {
        return savedType() == Reader.Type.SOLO_UL;
    }

    public boolean isSoloFamilyReaderSaved() {
        return isSoloReaderSaved() || isSoloLiteReaderSaved();
    }

    public boolean isPinPlusFamilyReaderSaved() {
        Reader.Type type = savedType();
        // These three types count as one family; a type left out of this list answers false here
        // even if it is a PIN_PLUS variant.
        return type == Reader.Type.PIN_PLUS || type == Reader.Type.PIN_PLUS_CLESS || type == Reader.Type.PIN_PLUS_LITE;
    }

    public boolean isAirOrSoloOr3gFamilyReaderSaved() {
        Reader.Type type = savedType();
        // The type is read once for the first three tests, and isSoloFamilyReaderSaved reads the
        // preferences again. For example, a saved SOLO_UL fails AIR, AIR_LITE and THREE_G and then
        // matches through isSoloLiteReaderSaved.
        return type == Reader.Type.AIR || type == Reader.Type.AIR_LITE || type == Reader.Type.THREE_G
                || isSoloFamilyReaderSaved();
    }

    /** The saved reader's model name; reports to monitoring when none is saved. */
    public String getReaderModelName() {
        Reader.Type type = savedType();
        if (type == null) {
            mObservabilityAdapter.logException("Reader model name asked for, but no reader is saved");
            return null;
        }
        // The result is the enum constant's name, e.g. "SOLO_UL", not a marketing or display name.
        return type.name();
    }

    private Reader.Type savedType() {
        return mReaderPreferencesManager.getSavedReaderType();
    }
}
