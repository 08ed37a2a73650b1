/*
 * Collects a print job as a list of Printables for the scale printer. Layout fields act as
 * defaults: the generated setters change them for elements added afterwards, and add stamps the
 * current values onto each new element. Every element method returns that element, so one entry
 * can be overridden without touching the defaults. textSplitted wraps long text into one PrintText
 * per printed line, measuring each line with a Paint at the current font size.
 */
package com.tormetra.android.wiegen.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

import com.tormetra.android.wiegen.print.dto.Alignment;
import com.tormetra.android.wiegen.print.dto.PrintBarCode;
import com.tormetra.android.wiegen.print.dto.PrintBitmap;
import com.tormetra.android.wiegen.print.dto.PrintElement;
import com.tormetra.android.wiegen.print.dto.PrintText;
import com.tormetra.android.wiegen.print.dto.Printable;

import java.util.ArrayList;

import lombok.Setter;

/**
 * Collects the elements of a print-out for the scale's printer. Each new element takes the
 * builder's current alignment, line feeds, bold type and font size; the element is returned so a
 * caller can change it alone.
 */
@Setter
public class PrintablesBuilder {

    private final int linedots;
    private Alignment alignment;
    private int linefeedsBefore;
    private int linefeedsAfter;
    private boolean bold;
    private float fontSize;

    /**
     * Elements in print order. getPrintables hands out this live list, not a copy.
     */
    private final ArrayList<Printable> printables = new ArrayList<>();

    public PrintablesBuilder(Context context, int linedots, Alignment alignment, int linefeedsBefore, int linefeedsAfter, boolean bold, float fontSize) {
        this.linedots = linedots;
        this.alignment = alignment;
        this.linefeedsBefore = linefeedsBefore;
        this.linefeedsAfter = linefeedsAfter;
        this.bold = bold;
        this.fontSize = fontSize;
    }

    public PrintText text(String text) {
        return add(new PrintText(text));
    }

    /**
     * A text followed by the given number of blank lines.
     */
    public PrintText text(String text, int linefeedsAfter) {
        PrintText printText = text(text);
        // Overrides only this element. The builder's default linefeedsAfter stays as it was.
        printText.setLinefeedsAfter(linefeedsAfter);
        return printText;
    }

    /**
     * A text that may hold line breaks and be wider than the paper, as one element a printed
     * line: words move to the next line where the line would exceed the printer's dots.
     */
    public void textSplitted(String text) {
        // Measures in the same text size that add will assign, so wrap decisions match the
        // element's font size.
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        // Splits on Unix and Windows line breaks. Each paragraph starts a fresh line, and an empty
        // paragraph still produces one empty text, which prints as a blank line.
        for (String paragraph : text.split("\\r?\\n")) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                String candidate = line.length() == 0 ? word : line + " " + word;
                // Wraps only when the line already holds a word, so a single word wider than the
                // paper stays whole on its own line. A linedots of 0 or less turns wrapping off.
                // Example: if "one two" measures over linedots, "one" is emitted and "two" starts
                // the next line.
                if (line.length() > 0 && linedots > 0 && paint.measureText(candidate) > linedots) {
                    text(line.toString());
                    line = new StringBuilder(word);
                } else {
                    line = new StringBuilder(candidate);
                }
            }
            // Flushes the last, partly filled line of the paragraph.
            text(line.toString());
        }
    }

    public PrintBitmap bitmap(Bitmap bitmap) {
        return add(new PrintBitmap(bitmap));
    }

    public PrintBarCode barCode(String code) {
        return add(new PrintBarCode(code));
    }

    public ArrayList<Printable> getPrintables() {
        return printables;
    }

    /**
     * Copies the builder's current layout values at call time, so later setter calls do not affect
     * elements already added.
     */
    private <T extends PrintElement> T add(T element) {
        element.setAlignment(alignment);
        element.setLinefeedsBefore(linefeedsBefore);
        element.setLinefeedsAfter(linefeedsAfter);
        element.setBold(bold);
        element.setFontSize(fontSize);
        printables.add(element);
        return element;
    }
}
