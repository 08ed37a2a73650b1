/*
 * Turns the receipt XML into a PaymentProviderReceipt by walking it with Android's pull parser.
 */
package com.tormetra.android.pos.connect.spay;

import android.util.Xml;

import com.tormetra.android.print.pojo.PaymentProviderReceipt;
import com.tormetra.android.print.pojo.PaymentProviderReceiptLine;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

/**
 * Reads a receipt that the S-POS app hands over as XML: every element's text becomes one receipt
 * line, in document order; empty text is skipped.
 */
public class SPOSReceiptParser {

    public PaymentProviderReceipt fromXML(String xml) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        // Malformed XML surfaces as XmlPullParserException from next(), and the receipt built so
        // far is then lost.
        parser.setInput(new StringReader(xml));
        PaymentProviderReceipt receipt = new PaymentProviderReceipt();
        // The loop starts at START_DOCUMENT and advances with next(), with tags serving only as
        // boundaries. For example, <r><l> Total </l><l/></r> yields the one line "Total".
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.TEXT && !parser.isWhitespace()) {
                PaymentProviderReceiptLine line = new PaymentProviderReceiptLine();
                line.setText(parser.getText().trim());
                receipt.addLine(line);
            }
        }
        return receipt;
    }
}
