/*
 * Builds and shows modal dialogs for this app: one-button notices, two- and three-button
 * confirmations, list pickers, a validated phone number prompt and a number picker. Each family of
 * overloads narrows to one full-argument method per kind, which chooses plain or HTML text through
 * a fromHtml flag and maps each button tap to a listener callback. No state is shared between
 * calls, since every call builds a fresh dialog from the given context. Results reach the caller
 * only through listener callbacks, and the info overloads are the only ones that return the
 * dialog. Where a button has to be changed after it exists, as in yesNo and promptPhonenumber, the
 * order is create, configure, show, then touch the buttons.
 */
package com.tormetra.android.common.gui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tormetra.android.common.util.CollectionUtils;
import com.tormetra.android.common.util.HtmlUtils;
import com.tormetra.android.common.util.LocaleUtils;
import com.tormetra.android.common.widget.IconRowAdapter;
import com.tormetra.android.core.R;
import com.tormetra.android.view.OnSingleClickListener;
import com.tormetra.android.view.OnSingleDialogClickListener;

import java.util.List;

/**
 * Static helpers that build and show Material alert dialogs. Every entry point is synchronized on
 * the class, so calls from several threads are serialized, but each one must still run on the UI
 * thread because it creates and shows views.
 */
public final class Dialog {

    /**
     * Plain-text info dialog with the localized OK label and no listener. Pressing OK only closes
     * the dialog.
     */
    public static synchronized AlertDialog info(Context context,
                                                String title,
                                                String message) {
        // Hands a null listener to the four-argument overload, so the OK label is resolved from
        // resources in one place.
        return info(context, title, message, null);
    }

    /**
     * HTML twin of the three-argument info: the same null listener, but the final overload parses
     * title, message and label as HTML.
     */
    public static synchronized AlertDialog infoHtml(Context context,
                                                String title,
                                                String message) {
        return infoHtml(context, title, message, null);
    }

    /**
     * Plain-text info dialog using the localized OK label. The listener may be null.
     */
    public static synchronized AlertDialog info(Context context,
                                                String title,
                                                String message,
                                                InfoDialogListener listener) {
        // getString is read from the given context at call time, so the label follows that
        // context's resources and locale.
        return info(context, false,
                title, message, context.getString(R.string.ok), listener);
    }

    /**
     * Every info and infoHtml overload ends in the six-argument info, and they differ only in the
     * fromHtml flag they pass.
     */
    public static synchronized AlertDialog infoHtml(Context context,
                                                    String title,
                                                    String message,
                                                    InfoDialogListener listener) {
        return info(context, true,
                title, message, context.getString(R.string.ok), listener);
    }

    /**
     * Lets the caller replace the OK label. The text goes into the neutral button unchanged.
     */
    public static synchronized AlertDialog info(Context context,
                                                String title,
                                                String message,
                                                String okString,
                                                InfoDialogListener listener) {
        return info(context, false, title, message, okString, listener);
    }

    public static synchronized AlertDialog infoHtml(Context context,
                                                    String title,
                                                    String message,
                                                    String okString,
                                                    InfoDialogListener listener) {
        return info(context, true, title, message, okString, listener);
    }

    /**
     * Shows a non-cancelable dialog with a single neutral button and returns it already shown.
     * Because back and outside taps are disabled, the button is the only way to close it. With
     * fromHtml, title, message and button label all go through HtmlUtils.fromHtml.
     */
    public static synchronized AlertDialog info(Context context,
                                                boolean fromHtml,
                                                String title,
                                                String message,
                                                String okString,
                                                final InfoDialogListener finalListener) {

        // One of the two branches below always overwrites this, and builder show() returns the
        // created dialog, so the value returned is the shown instance.
        AlertDialog dialog = null;

        // The branches differ only in wrapping title, message and label with HtmlUtils.fromHtml. A
        // change to buttons or cancelability has to be made in both.
        if (fromHtml) {

            // Calling show() on the builder creates and displays in one step. No show listener is
            // needed, because the neutral button keeps its theme styling.
            dialog =
                    new MaterialAlertDialogBuilder(context).setMessage(HtmlUtils.fromHtml(message))
                    .setTitle(HtmlUtils.fromHtml(title))
                            .setCancelable(false)
                            .setNeutralButton(HtmlUtils.fromHtml(okString),
                                    new OnSingleDialogClickListener() {
                                        // Only the neutral button is registered, so the which
                                        // argument i is always that button and is ignored.
                                        public void onSingleDialogClick(DialogInterface dialog,
                                                                        int i) {
                                            // The listener is optional, so a null listener still
                                            // lets the button dismiss the dialog.
                                            if (finalListener != null) {
                                                finalListener.onOk();
                                            }
                                        }
                                    }).show();
        }
        else {
            // In the plain branch the strings are passed as given, so any markup in them appears
            // as literal text.
            dialog =
                    new MaterialAlertDialogBuilder(context).setMessage(message)
                    .setTitle(title)
                            .setCancelable(false)
                            .setNeutralButton(okString,
                                    new OnSingleDialogClickListener() {
                                        public void onSingleDialogClick(DialogInterface dialog,
                                                                        int i) {
                                            if (finalListener != null) {
                                                finalListener.onOk();
                                            }
                                        }
                                    }).show();
        }
        // The dialog is returned already visible. Callers can keep it to dismiss it from code,
        // since back and outside taps cannot.
        return dialog;
    }

    /**
     * The yesNo and yesNoHtml overloads all funnel into the nine-argument variant. Omitted labels
     * default to the localized yes/no strings and omitted styles to null, which keeps the theme's
     * look.
     */
    public static synchronized void yesNo(Context context,
                                          String title,
                                          String message,
                                          YesNoDialogListener listener) {
        // Labels fall back to the yes and no resources, and both styles are null, so the show
        // listener in the full overload leaves both buttons alone.
        yesNo(context,
                false,
                title,
                message,
                context.getString(R.string.yes),
                context.getString(R.string.no),
                null,
                null,
                listener);
    }

    /**
     * HTML version of the four-argument yesNo. The resource labels are also passed through the
     * HTML parser.
     */
    public static synchronized void yesNoHtml(Context context,
                                          String title,
                                          String message,
                                          YesNoDialogListener listener) {
        yesNo(context,
                true,
                title,
                message,
                context.getString(R.string.yes),
                context.getString(R.string.no),
                null,
                null,
                listener);
    }

    /**
     * Styles without custom labels, so the button text is still the localized yes and no.
     */
    public static synchronized void yesNo(Context context,
                                          String title,
                                          String message,
                                          DialogButtonStyle yesButtonStyle,
                                          DialogButtonStyle noButtonStyle,
                                          YesNoDialogListener listener) {
        yesNo(context,
                false,
                title,
                message,
                context.getString(R.string.yes),
                context.getString(R.string.no),
                yesButtonStyle,
                noButtonStyle,
                listener);
    }

    public static synchronized void yesNoHtml(Context context,
                                          String title,
                                          String message,
                                          DialogButtonStyle yesButtonStyle,
                                          DialogButtonStyle noButtonStyle,
                                          YesNoDialogListener listener) {
        yesNo(context,
                true,
                title,
                message,
                context.getString(R.string.yes),
                context.getString(R.string.no),
                yesButtonStyle,
                noButtonStyle,
                listener);
    }

    /**
     * Custom labels without styles. Because both style arguments are null, the show listener below
     * returns without touching either button.
     */
    public static synchronized void yesNo(Context context,
                                          String title,
                                          String message,
                                          String yesString,
                                          String noString,
                                          YesNoDialogListener listener) {
        yesNo(context,
                false,
                title,
                message,
                yesString,
                noString,
                null,
                null,
                listener);
    }

    public static synchronized void yesNoHtml(Context context,
                                          String title,
                                          String message,
                                          String yesString,
                                          String noString,
                                          YesNoDialogListener listener) {
        yesNo(context,
                true,
                title,
                message,
                yesString,
                noString,
                null,
                null,
                listener);
    }

    /**
     * Full plain overload. Its only job is to fix fromHtml to false.
     */
    public static synchronized void yesNo(Context context,
                                          String title,
                                          String message,
                                          String yesString,
                                          String noString,
                                          DialogButtonStyle yesButtonStyle,
                                          DialogButtonStyle noButtonStyle,
                                          YesNoDialogListener listener) {
        yesNo(context, false, title, message, yesString, noString, yesButtonStyle, noButtonStyle, listener);
    }

    /**
     * Full HTML overload. Its only job is to fix fromHtml to true.
     */
    public static synchronized void yesNoHtml(Context context,
                                          String title,
                                          String message,
                                          String yesString,
                                          String noString,
                                          DialogButtonStyle yesButtonStyle,
                                          DialogButtonStyle noButtonStyle,
                                          YesNoDialogListener listener) {
        yesNo(context, true, title, message, yesString, noString, yesButtonStyle, noButtonStyle, listener);
    }

    /**
     * Non-cancelable two-button dialog. It is created rather than shown first so the show listener
     * below can restyle buttons. A button only exists once the dialog is shown, so styling earlier
     * would find none.
     */
    public static synchronized void yesNo(Context context,
                                          boolean fromHtml,
                                          String title,
                                          String message,
                                          String yesString,
                                          String noString,
                                          DialogButtonStyle yesButtonStyle,
                                          DialogButtonStyle noButtonStyle,
                                          final YesNoDialogListener finalListener) {

        // Declared outside the branches so the shared show listener and the single show() call
        // below cover both of them.
        AlertDialog yesNoDialog = null;

        // The branches differ only in HTML parsing of title, message and both labels. Edits to
        // buttons or callbacks must be made in both.
        if (fromHtml) {
            yesNoDialog =
                    new MaterialAlertDialogBuilder(context).setMessage(HtmlUtils.fromHtml(message))
                    .setTitle(HtmlUtils.fromHtml(title))
                    .setCancelable(false)
                            .setPositiveButton(HtmlUtils.fromHtml(yesString),
                                    new OnSingleDialogClickListener() {
                                        @Override
                                        public void onSingleDialogClick(
                                                DialogInterface dialog, int which) {
                                            // The positive button maps to onYes. Which is always
                                            // BUTTON_POSITIVE for this handler, so it is not
                                            // checked.
                                            if (finalListener != null) {
                                                finalListener.onYes();
                                            }
                                        }
                                    })
                            .setNegativeButton(HtmlUtils.fromHtml(noString),
                                    new OnSingleDialogClickListener() {
                                        @Override
                                        public void onSingleDialogClick(
                                                DialogInterface dialog, int which) {
                                            // The negative button maps to onNo.
                                            if (finalListener != null) {
                                                finalListener.onNo();
                                            }
                                        }
                                    }).create();
        }
        else {
            // In the plain branch labels and text are passed unparsed, so markup shows literally.
            yesNoDialog =
                    new MaterialAlertDialogBuilder(context).setMessage(message)
                    .setTitle(title)
                    .setCancelable(false)
                            .setPositiveButton(yesString,
                                    new OnSingleDialogClickListener() {
                                        @Override
                                        public void onSingleDialogClick(
                                                DialogInterface dialog, int which) {
                                            if (finalListener != null) {
                                                finalListener.onYes();
                                            }
                                        }
                                    })
                            .setNegativeButton(noString,
                                    new OnSingleDialogClickListener() {
                                        @Override
                                        public void onSingleDialogClick(
                                                DialogInterface dialog, int which) {
                                            if (finalListener != null) {
                                                finalListener.onNo();
                                            }
                                        }
                                    }).create();
        }

        // Runs after the buttons are inflated. Each style field is applied only when non-null, so
        // a style with just a typeface keeps the themed background.
        yesNoDialog.setOnShowListener(di -> {
            // A null yes style skips the positive button completely, so it keeps the theme
            // defaults.
            if (yesButtonStyle != null) {
                // The cast holds because this listener is only attached to the AlertDialog created
                // above.
                AlertDialog dialog = (AlertDialog) di;
                // BUTTON_POSITIVE is the yes button because yesString was registered through
                // setPositiveButton above.
                Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                // getButton can return null, for example when a label is null and the button was
                // never added.
                if (button != null) {
                    // The id is fetched again in the call below and unboxed to int there. This
                    // null check is what keeps that unboxing from throwing.
                    if (yesButtonStyle.getDrawableResourceId() != null) {
                        // A null theme argument makes ResourcesCompat resolve the drawable without
                        // a theme, so theme attribute references inside it are not resolved
                        // against the dialog's theme.
                        button.setBackground(ResourcesCompat.getDrawable(
                                dialog.getContext().getResources(),
                                yesButtonStyle.getDrawableResourceId(),
                                null));
                    }
                    if (yesButtonStyle.getTypeface() != null) {
                        button.setTypeface(yesButtonStyle.getTypeface());
                    }
                }
            }
            // The same steps run for the negative button. The two blocks are independent, so
            // either style can be given alone, for example a bold yes and a default no.
            if (noButtonStyle != null) {
                AlertDialog dialog = (AlertDialog) di;
                // BUTTON_NEGATIVE matches setNegativeButton, so this is the no button.
                Button button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (button != null) {
                    // The same unboxing reason as for the positive button: the null check has to
                    // come before the id is passed as an int.
                    if (noButtonStyle.getDrawableResourceId() != null) {
                        button.setBackground(ResourcesCompat.getDrawable(
                                dialog.getContext().getResources(),
                                noButtonStyle.getDrawableResourceId(),
                                null));
                    }
                    if (noButtonStyle.getTypeface() != null) {
                        button.setTypeface(noButtonStyle.getTypeface());
                    }
                }
            }
        });
        // Showing must come after setOnShowListener, or the styling would never run for this
        // instance.
        yesNoDialog.show();

    }

    /**
     * Three-button variant. The neutral label defaults to the localized abort string.
     */
    public static synchronized void yesNoNeutral(Context context,
                                                 String title,
                                                 String message,
                                                 YesNoNeutralDialogListener listener) {
        // Forwards with fromHtml false. The three-button family takes no style arguments, so these
        // buttons always keep the theme look.
        yesNoNeutral(context,
                false,
                title,
                message,
                context.getString(R.string.yes),
                context.getString(R.string.no),
                context.getString(R.string.abort),
                listener);
    }

    public static synchronized void yesNoNeutralHtml(Context context,
                                                 String title,
                                                 String message,
                                                 YesNoNeutralDialogListener listener) {
        // HTML twin. The three resource labels are parsed as HTML as well.
        yesNoNeutral(context,
                true,
                title,
                message,
                context.getString(R.string.yes),
                context.getString(R.string.no),
                context.getString(R.string.abort),
                listener);
    }

    /**
     * Custom labels with plain text. Each label goes to the button of the matching role.
     */
    public static synchronized void yesNoNeutral(Context context,
                                                 String title,
                                                 String message,
                                                 String yesString,
                                                 String noString,
                                                 String neutralString,
                                                 YesNoNeutralDialogListener listener) {
        yesNoNeutral(context, false, title, message, yesString, noString, neutralString, listener);
    }

    public static synchronized void yesNoNeutralHtml(Context context,
                                                 String title,
                                                 String message,
                                                 String yesString,
                                                 String noString,
                                                 String neutralString,
                                                 YesNoNeutralDialogListener listener) {
        yesNoNeutral(context, true, title, message, yesString, noString, neutralString, listener);
    }

    /**
     * Non-cancelable, so the user must pick yes, no or neutral. Each button maps to the matching
     * listener callback, and a null listener just closes the dialog.
     */
    public static synchronized void yesNoNeutral(Context context,
                                                 boolean fromHtml,
                                                 String title,
                                                 String message,
                                                 String yesString,
                                                 String noString,
                                                 String neutralString,
                                                 final YesNoNeutralDialogListener finalListener) {

        // Unlike info, the shown dialog is neither stored nor returned, so the caller learns the
        // outcome only through the listener.
        if (fromHtml) {
            // Calling show() directly on the builder is enough here, because no button is restyled
            // after showing.
            new MaterialAlertDialogBuilder(context)
                    .setMessage(HtmlUtils.fromHtml(message))
                    .setTitle(HtmlUtils.fromHtml(title))
                    .setCancelable(false)
                    .setPositiveButton(HtmlUtils.fromHtml(yesString), new OnSingleDialogClickListener() {
                        // The positive button maps to onYes.
                        @Override
                        public void onSingleDialogClick(DialogInterface dialog, int which) {
                            if (finalListener != null) {
                                finalListener.onYes();
                            }
                        }
                    })
                    .setNegativeButton(HtmlUtils.fromHtml(noString), new OnSingleDialogClickListener() {
                        // The negative button maps to onNo.
                        @Override
                        public void onSingleDialogClick(DialogInterface dialog, int which) {
                            if (finalListener != null) {
                                finalListener.onNo();
                            }
                        }
                    })
                    .setNeutralButton(HtmlUtils.fromHtml(neutralString), new OnSingleDialogClickListener() {
                        // The neutral button maps to onNeutral, which by default is labelled with
                        // the abort string.
                        @Override
                        public void onSingleDialogClick(DialogInterface dialog, int which) {
                            if (finalListener != null) {
                                finalListener.onNeutral();
                            }
                        }
                    })
                    .show();
        }
        else {
            // The plain branch mirrors the HTML one. Keep the same three callback mappings when
            // editing either branch.
            new MaterialAlertDialogBuilder(context)
                    .setMessage(message)
                    .setTitle(title)
                    .setCancelable(false)
                    .setPositiveButton(yesString, new OnSingleDialogClickListener() {
                        @Override
                        public void onSingleDialogClick(DialogInterface dialog, int which) {
                            if (finalListener != null) {
                                finalListener.onYes();
                            }
                        }
                    })
                    .setNegativeButton(noString, new OnSingleDialogClickListener() {
                        @Override
                        public void onSingleDialogClick(DialogInterface dialog, int which) {
                            if (finalListener != null) {
                                finalListener.onNo();
                            }
                        }
                    })
                    .setNeutralButton(neutralString, new OnSingleDialogClickListener() {
                        @Override
                        public void onSingleDialogClick(DialogInterface dialog, int which) {
                            if (finalListener != null) {
                                finalListener.onNeutral();
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Cancelable list dialog. Dismissing it without a pick calls no callback. The listener must
     * not be null, because a tap dereferences it.
     */
    public static synchronized void singleChoice(Context context,
                                                 String title,
                                                 final CharSequence[] choices,
                                                 final SingleChoiceDialogListener listener) {

        final MaterialAlertDialogBuilder chooseDialogBuilder =
                new MaterialAlertDialogBuilder(context);
        chooseDialogBuilder.setTitle(title);
        // setItems creates one row per array entry in array order, which is why the row index can
        // be used directly on choices.
        chooseDialogBuilder.setItems(
                choices, new OnSingleDialogClickListener() {
                    @Override
                    public void onSingleDialogClick(DialogInterface dialog, int i) {
                        // The index i comes from the list built from choices, so it stays within
                        // the array bounds.
                        listener.onChoice(choices[i]);
                    }
                });
        // No setCancelable(false) call is made, so back and outside taps close the dialog. A
        // tapped row first runs the callback and then closes the dialog.
        chooseDialogBuilder.show();

    }

    /**
     * Icon list variant. choices and iconResourceIds are paired by index inside IconRowAdapter.
     */
    public static synchronized void singleChoice(Context context,
                                                 String title,
                                                 final String[] choices,
                                                 Integer[] iconResourceIds,
                                                 final SingleChoiceDialogListener listener) {

        final MaterialAlertDialogBuilder chooseDialogBuilder =
                new MaterialAlertDialogBuilder(context);
        chooseDialogBuilder.setTitle(title);
        // The adapter supplies the rows, so its row count decides which positions can be tapped,
        // and the click handler indexes choices with those positions.
        IconRowAdapter iconRowAdapter = new IconRowAdapter(context, choices, iconResourceIds);
        /* Listener has to be set in one step together with adapter. */
        chooseDialogBuilder.setAdapter(iconRowAdapter, new OnSingleDialogClickListener() {
            @Override
            public void onSingleDialogClick(DialogInterface dialog, int i) {
                // The adapter was built from choices, so the clicked position indexes the same
                // array.
                listener.onChoice(choices[i]);
            }
        });
        // As with setItems, tapping a row runs the callback and then closes the dialog.
        chooseDialogBuilder.show();

    }

    /**
     * @param <T> Is expected to override toString().
     */
    public static synchronized <T> void singleChoice(Context context, String title,
                                                     final List<T> objectsToChooseFrom,
                                                     final SingleObjectChoiceDialogListener<T> listener) {

        // The labels are only for display. The callback hands back the original element of type T,
        // so callers get the object rather than its text.
        String[] choices = CollectionUtils.getAsStringArray(objectsToChooseFrom);

        final MaterialAlertDialogBuilder chooseDialogBuilder =
                new MaterialAlertDialogBuilder(context);
        chooseDialogBuilder.setTitle(title);
        // One row per label, in the order CollectionUtils returned them.
        chooseDialogBuilder.setItems(
                choices, new OnSingleDialogClickListener() {
                    @Override
                    public void onSingleDialogClick(DialogInterface dialog, int i) {
                        // This relies on choices having the list's order and size, so the list
                        // must not change while the dialog is open.
                        listener.onChoice(objectsToChooseFrom.get(i));
                    }
                });
        // Dismissing the dialog without tapping a row sends no callback, so a caller waiting on
        // the listener may never hear back.
        chooseDialogBuilder.show();

    }

    /**
     * Labels and icons are built from the same locales array, and the tapped row index maps back
     * to the raw locale string, not the label.
     */
    public static synchronized void singleLocaleChoice(Context context,
                                 final String[] locales,
                                 final LocaleChoiceDialogListener listener) {
        // toArray(new String[0]) allocates an array sized to the returned list, so the label count
        // follows the helper's list length.
        String[] localeLabels =
                LocaleUtils.getLabelsForLocales(locales).toArray(new String[0]);
        // Integer[] matches the icon array type that IconRowAdapter takes in the icon singleChoice
        // above.
        Integer[] localeIconResourceIds =
                LocaleUtils.getIconResourceIdsForLocales(locales).toArray(new Integer[0]);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
        // The title is fixed to the language string resource, since this dialog has no title
        // parameter.
        dialogBuilder.setTitle(R.string.language);
        dialogBuilder.setAdapter(new IconRowAdapter(context, localeLabels, localeIconResourceIds),
                new OnSingleDialogClickListener() {
            @Override
            public void onSingleDialogClick(DialogInterface dialog, int which) {
                // which indexes locales directly, so both helper lists are expected to hold one
                // entry per locale in the same order.
                listener.onChoice(locales[which]);
            }
        });
        // This dialog is cancelable like the other choice dialogs. Closing it without a tap calls
        // nothing.
        dialogBuilder.show();
    }

    /**
     * The phone number prompt is non-cancelable and uses a numeric keypad. Validation failure
     * keeps the dialog open and shows errorMessage on the field.
     */
    public static synchronized void promptPhonenumber(Context context,
                                          String title,
                                          String message,
                                          String initialText,
                                          String errorMessage,
                                          PromptPhonenumberDialogListener listener) {
        // A null skipText leaves out the negative button, so a valid number has to be entered
        // before the dialog can close.
        promptPhonenumber(context, title, message, initialText, errorMessage, null, listener);
    }

    /** With a skipText, an optional number can be skipped: the listener then gets null. */
    public static synchronized void promptPhonenumber(Context context,
                                          String title,
                                          String message,
                                          String initialText,
                                          String errorMessage,
                                          String skipText,
                                          PromptPhonenumberDialogListener listener) {

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        // The EditText is built in code and becomes the whole custom view. The same instance is
        // given to the click handler, so validation reads exactly this field.
        EditText input = new EditText(context);
        input.setText(initialText);
        // TYPE_CLASS_NUMBER with no sign or decimal flags accepts digits only, so characters such
        // as a leading plus cannot be typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialogBuilder.setView(input);
        dialogBuilder.setCancelable(false);
        // A placeholder listener is needed so the positive button exists. Its click handler is
        // replaced after show(), so the automatic dismiss on click is skipped.
        dialogBuilder.setPositiveButton("Ok", new OnSingleDialogClickListener() {
            @Override
            public void onSingleDialogClick(DialogInterface dialog, int which) {
                // Dialog will only be closed if validate is successful in OnClickListener.
            }
        });
        if (skipText != null) {
            // The skip button keeps the dialog's default button handling. It reports null without
            // validation and then closes the dialog.
            dialogBuilder.setNegativeButton(skipText, (d, which) -> listener.onPhonenumberOK(null));
        }
        // The dialog is created rather than shown from the builder so that the instance stays
        // available for the button override below.
        AlertDialog dialog = dialogBuilder.create();
        // getButton returns the button only after show(), so the override has to follow it.
        dialog.show();
        // PromptPhonenumberOnClickListener receives the dialog, the field, the error text and the
        // listener, which is everything needed to validate and to close the dialog in one place.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new PromptPhonenumberOnClickListener(dialog, input, errorMessage, listener));
    }

    /**
     * Plain platform dialog with a custom number picker layout. value should lie within minValue
     * and maxValue. Wrapping is off, so scrolling stops at the bounds.
     */
    public static synchronized void pickNumber(Context context,
                                               String title,
                                               String message,
                                               int minValue,
                                               int maxValue,
                                               int value,
                                               NumberPickerDialogListener listener) {
        // A plain platform dialog rather than the Material builder, so the OK and abort buttons
        // come from the layout. Their clicks never close the dialog on their own, which is why
        // each handler calls dismiss.
        android.app.Dialog dialog = new android.app.Dialog(context);
        // The content view must be set before any findViewById call, because those lookups search
        // this content.
        dialog.setContentView(R.layout.dialog_number_picker);
        dialog.setTitle(title);

        ((TextView)dialog.findViewById(R.id.message)).setText(HtmlUtils.fromHtml(message));

        // Both buttons are looked up by id in the inflated layout. If an id is missing the lookup
        // returns null, and the next setOnClickListener call throws.
        Button okButton = dialog.findViewById(R.id.okButton);
        Button abortButton = dialog.findViewById(R.id.abortButton);
        // The listener is called without a null check in both handlers, so it must not be null.
        okButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                NumberPicker picker = dialog.findViewById(R.id.picker);
                // clearFocus commits a value still being typed into the picker's text field.
                // Without it, getValue may return the old number.
                picker.clearFocus();
                // The value is read after the focus is cleared and reported before dismiss, so the
                // callback runs while the dialog is still showing.
                listener.onOk(picker.getValue());
                dialog.dismiss();
            }
        });
        abortButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The picker is looked up again on each click. It is the same view that is
                // configured below.
                NumberPicker picker = dialog.findViewById(R.id.picker);
                picker.clearFocus();
                // Abort still reports the picker's current value, which may differ from the
                // initial one if the user scrolled.
                listener.onAbort(picker.getValue());
                // Abort also closes the dialog. No setCancelable call is made, so the back key can
                // still cancel it, and then neither onOk nor onAbort is called.
                dialog.dismiss();
            }
        });
        // The picker is configured after the listeners but before show(), so the first frame
        // already shows the final range and value.
        NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.picker);
        // The bounds are set before the value, so setValue is checked against this range instead
        // of the picker's defaults.
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setValue(value);
        picker.setWrapSelectorWheel(false);

        // The dialog is shown only after all setup. From here on the picker value is reported
        // through the listener only.
        dialog.show();
    }
}
