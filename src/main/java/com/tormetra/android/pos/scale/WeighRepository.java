/*
 * Wraps the connection to the weighing app and turns POS data such as booths, preorders, products,
 * receipt layouts and selfpicker prints into the parameter objects that connection expects. Each
 * public call builds its params, wraps the Android context and returns the connection's
 * CompletableFuture unchanged, except getState, which also stores the printer's line-dot width.
 * That stored width is read back by every method that builds printables, so the printed layout
 * depends on getState having run at least once. A weighing queue is driven through init, transmit
 * or print, getWeighingResult, and then finish or cancel.
 */
package com.tormetra.android.pos.scale;

import android.content.Context;
import android.graphics.Bitmap;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.licence.LicenceController;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.connect.base.ConnectContextWrapper;
import com.tormetra.android.pos.connect.wiegen.IWiEgenConnect;
import com.tormetra.android.pos.connect.wiegen.WiEgenAppController;
import com.tormetra.android.pos.connect.wiegen.WiEgenConnectFactory;
import com.tormetra.android.pos.connect.wiegen.WiEgenError;
import com.tormetra.android.pos.connect.wiegen.dto.base.QueuePopupParamsBase;
import com.tormetra.android.pos.connect.wiegen.dto.params.CancelQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.FinishQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.GetWeighingResultParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.InitQueueParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.PaymentProviderReceiptPrintParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.PrintParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ReceiptPrintParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ShowTypePlateParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.TaraParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.TransmitProductParams;
import com.tormetra.android.pos.connect.wiegen.dto.params.ZbonPrintParams;
import com.tormetra.android.pos.connect.wiegen.dto.result.CancelQueueResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.FinishQueueResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.GetWeighingResultResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.InitQueueResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.PaymentProviderReceiptPrintResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.PrintResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.ReceiptPrintResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.ShowTypePlateResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.StateResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.TaraResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.TransmitProductResult;
import com.tormetra.android.pos.connect.wiegen.dto.result.ZbonPrintResult;
import com.tormetra.android.pos.dao.BoothDao;
import com.tormetra.android.pos.dao.PersonDao;
import com.tormetra.android.pos.dao.ReceiptLayoutDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.repository.BasketRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.print.PrinterStringBuilder;
import com.tormetra.android.print.pojo.PaymentProviderReceiptPrint;
import com.tormetra.android.print.pojo.ReceiptPrint;
import com.tormetra.android.print.pojo.SelfpickerPrint;
import com.tormetra.android.print.pojo.ZbonPrint;
import com.tormetra.android.wiegen.dto.Info;
import com.tormetra.android.wiegen.print.PrintablesBuilder;
import com.tormetra.android.wiegen.print.dto.Alignment;
import com.tormetra.android.wiegen.print.dto.BarCodeTextPosition;
import com.tormetra.android.wiegen.print.dto.BarCodeType;
import com.tormetra.android.wiegen.print.dto.PrintBarCode;
import com.tormetra.android.wiegen.print.dto.Printable;
import com.tormetra.base.pojo.Booth;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Preorder;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.Receiptlayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public class WeighRepository {

    /**
     * Module key checked by isLicenced through the licence controller.
     */
    private final String LICENCE_MODULE_NAME = "wicash_weighing";
    /**
     * Obtained once from the factory in the constructor and shared by every call. Only
     * isConnectedViaBluetooth checks it for null.
     */
    private final IWiEgenConnect wc;
    private final WicashPreferencesRepository prefRepo;
    private final BasketRepository basketRepository;
    private final PersonDao personDao;
    private final BoothDao boothDao;
    private final SettingsDao settingsDao;
    private final ReceiptLayoutDao receiptLayoutDao;
    private final WeighHelper weighHelper;
    private final PrinterStringBuilder printerStringBuilder;

    /**
     * These two null values are written onto every popup-capable params object by setPopupParams.
     * Tara and the receipt, Z-bon, payment-provider and type-plate calls do not go through
     * setPopupParams.
     */
    private final Long popupDuration = null;
    private final Boolean closeAfterPopup = null;
    /**
     * Default font size for queue printables; buildTaraPrintables starts from its own 28 and falls
     * back to 24 itself.
     */
    private final float fontSize = 24F;
    /**
     * Sent with getWeighingResult params only; the result printables refer to it through the
     * %currency token.
     */
    private final String currencyCode = "EUR";

    public WeighRepository(WicashPreferencesRepository prefRepo,
                           BasketRepository basketRepository,
                           PersonDao personDao,
                           BoothDao boothDao,
                           SettingsDao settingsDao,
                           ReceiptLayoutDao receiptLayoutDao) {
        // The connection comes from the factory rather than from the caller, so all repositories
        // built this way talk to whatever connect the factory currently returns.
        this.wc = WiEgenConnectFactory.getConnect();
        this.weighHelper = new WeighHelper();
        this.printerStringBuilder = new PrinterStringBuilder();
        this.prefRepo = prefRepo;
        this.basketRepository = basketRepository;
        this.personDao = personDao;
        this.boothDao = boothDao;
        this.settingsDao = settingsDao;
        this.receiptLayoutDao = receiptLayoutDao;
    }

    public boolean isConnectedViaBluetooth() {
        // Returns false rather than throwing when either the connection or its controller is
        // missing.
        WiEgenAppController controller = wc != null ? wc.getController() : null;
        return controller != null && controller.isConnectedViaBluetooth();
    }

    public WeighHelper getWeighHelper() {
        return weighHelper;
    }

    public boolean isLicenced(Context context) {
        return LicenceController.isModuleLicensed(context, LICENCE_MODULE_NAME);
    }

    public boolean isActive() {
        return prefRepo.isWeighingActive();
    }

    public boolean isLocalConnect(Context context) {
        return wc.isLocalConnect(wrap(context));
    }

    public CompletableFuture<StateResult> getState(Context context) {
        // thenCompose with an already completed future acts as a plain map: the same StateResult
        // is passed on after being enriched.
        return wc.getState(wrap(context)).thenCompose(value -> {
            Info info = value.getWiegenInfo();
            // The line-dot width is stored on every successful state call, whether or not info is
            // present. The print, finish, header and tara builders later read this value back from
            // the preferences.
            prefRepo.setWeighingPrinterLinedots(weighHelper.calcLineDots(info));

            // The printer message resource id is only set when the scale reported info; otherwise
            // the result keeps whatever value it already had.
            if(info != null) {
                value.setPrinterStateMessageResourceId(wc.getPrinterStateMessageResourceId(info.getPrinterStateCode()));
            }

            return CompletableFuture.completedFuture(value);
        });
    }

    /**
     * Booth-based queue: the booth name is used as both queue id and queue name (see
     * buildInitQueueParams).
     */
    public CompletableFuture<InitQueueResult> init(Context context, String boothName, boolean isSalesPerson) {
        InitQueueParams params = buildInitQueueParams(context, boothName, isSalesPerson);
        return wc.init(wrap(context), setPopupParams(params));
    }

    /**
     * Preorder-based queue: the id is derived from preorder and item, so later print and finish
     * calls for the same pair address the same queue without passing an id.
     */
    public CompletableFuture<InitQueueResult> init(Context context, Preorder preorder, Preorderitem preorderitem, boolean isSalesPerson) {
        InitQueueParams params = buildInitQueueParams(context, preorder, preorderitem, isSalesPerson);
        return wc.init(wrap(context), setPopupParams(params));
    }

    public CompletableFuture<TransmitProductResult> transmit(Context context, String queueId, Productviewgroupitem pvgi, Double priceLong) {
        TransmitProductParams params = weighHelper.buildTransmitProductParams(queueId, pvgi, priceLong);
        return wc.transmit(wrap(context), params);
    }

    public CompletableFuture<TransmitProductResult> transmit(Context context, Preorder preorder, Preorderitem preorderitem, Productviewgroupitem pvgi) {
        TransmitProductParams params = weighHelper.buildTransmitProductParams(preorder, preorderitem, pvgi);
        return wc.transmit(wrap(context), params);
    }

    /**
     * Prints a single text line made of the formatted quantity and product label into the preorder
     * item's queue, using the stored line-dot width.
     */
    public CompletableFuture<PrintResult> print(Context context, Preorder preorder, Preorderitem preorderitem, Productviewgroupitem pvgi) {
        int linedots = prefRepo.getWeighingPrinterLinedots();
        final ArrayList<Printable> printables = buildPrintables(context, preorderitem, pvgi, linedots, fontSize);
        final PrintParams params = new PrintParams(weighHelper.buildQueueId(preorder, preorderitem), printables);
        return wc.print(wrap(context), setPopupParams(params));
    }

    /**
     * printText is the first line of the result slip; the following lines carry tokens that this
     * class never replaces.
     */
    public CompletableFuture<GetWeighingResultResult> getWeighingResult(Context context, String queueId, String printText) {
        GetWeighingResultParams params = buildGetWeighingResultParams(context, queueId, printText);
        return wc.getWeighingResult(wrap(context), params);
    }

    public CompletableFuture<FinishQueueResult> finish(Context context, String queueId) {
        int linedots = prefRepo.getWeighingPrinterLinedots();
        // Both footer lines are null, so buildFinishPrintables emits one empty centered line that
        // cuts the paper.
        ArrayList<Printable> printables = buildFinishPrintables(context, linedots, fontSize, null, null);
        FinishQueueParams finishParams = weighHelper.buildFinishQueueParams(queueId, printables);

        return wc.finish(wrap(context), setPopupParams(finishParams));
    }

    public CompletableFuture<FinishQueueResult> finish(Context context, Preorder preorder, Preorderitem preorderitem, boolean isSalesPerson) {
        // Stays null for non-sales-person flows, so the finish params then carry no printables at
        // all.
        ArrayList<Printable> printables = null;

        // Sales-person flows get the two-line preorder footer note followed by a paper cut.
        if(isSalesPerson) {
            final String footerLine1 = context.getString(R.string.weighing_preorder_receipt_footer_note_line1);
            final String footerLine2 = context.getString(R.string.weighing_preorder_receipt_footer_note_line2);
            final int linedots = prefRepo.getWeighingPrinterLinedots();
            printables = buildFinishPrintables(context, linedots, fontSize, footerLine1, footerLine2);
        }

        FinishQueueParams finishParams = weighHelper.buildFinishQueueParams(preorder, preorderitem, printables);

        return wc.finish(wrap(context), setPopupParams(finishParams));
    }

    public CompletableFuture<CancelQueueResult> cancel(Context context, String queueId) {
        CancelQueueParams params = weighHelper.buildCancelQueueParams(queueId);
        return wc.cancelQueue(wrap(context), setPopupParams(params));
    }

    public CompletableFuture<TaraResult> tara(Context context, SelfpickerPrint selfpickerPrint) {
        int linedots = prefRepo.getWeighingPrinterLinedots();
        // Uses the stored line-dot width; TaraParams gets no popup settings (second argument null)
        // and skips setPopupParams.
        ArrayList<Printable> printables = buildTaraPrintables(context, selfpickerPrint, linedots);
        TaraParams taraParams = new TaraParams(printables, null);
        return wc.tara(wrap(context), taraParams);
    }

    public CompletableFuture<ReceiptPrintResult> printReceipt(Context context, ReceiptPrint receiptPrint) {
        return wc.printReceipt(wrap(context), new ReceiptPrintParams(receiptPrint, null));
    }

    public CompletableFuture<ZbonPrintResult> printZbon(Context context, ZbonPrint zbonPrint) {
        return wc.printZbon(wrap(context), new ZbonPrintParams(zbonPrint, null));
    }

    public CompletableFuture<PaymentProviderReceiptPrintResult> printPaymentProviderReceipt(Context context, PaymentProviderReceiptPrint paymentProviderReceiptPrint) {
        return wc.printPaymentProviderReceipt(wrap(context), new PaymentProviderReceiptPrintParams(paymentProviderReceiptPrint, null));
    }

    public CompletableFuture<ShowTypePlateResult> showTypePlate(Context context) {
        return wc.showTypePlate(wrap(context), new ShowTypePlateParams(null));
    }

    /**
     * Maps any throwable from the futures above to the connection's error type, logs both, and
     * hands callers a WeighError wrapper.
     */
    public WeighError getWeighError(Throwable error) {
        WiEgenError wiegenError = wc.getError(error);
        weighHelper.log(error, wiegenError);
        return new WeighError(wiegenError);
    }

    private InitQueueParams buildInitQueueParams(Context context, String boothName, boolean isSalesPerson) {
        // Only sales-person queues get a header; it uses the general receipt layout resolved from
        // booth or settings.
        ArrayList<Printable> header = isSalesPerson ? buildHeaderPrintables(context, getReceiptLayout(), prefRepo.getWeighingPrinterLinedots(), fontSize) : null;
        return new InitQueueParams(boothName, boothName, header);
    }

    private InitQueueParams buildInitQueueParams(Context context, Preorder preorder, Preorderitem preorderitem, boolean isSalesPerson) {
        String queueId = weighHelper.buildQueueId(preorder, preorderitem);
        // The queue title combines the derived queue id with the person who created the preorder,
        // looked up by creator id.
        String queueName = weighHelper.buildQueueTitle(queueId, personDao.getObjectById(preorder.getCreator_person_id()));

        //Nicht individuelles Layout aus Bestellung, sondern Allgemeines für Vorgänge mit Verkäufern
        ArrayList<Printable> header = isSalesPerson ? buildHeaderPrintables(context, getReceiptLayout(), preorder, prefRepo.getWeighingPrinterLinedots(), fontSize) : null;
        return new InitQueueParams(queueId, queueName, header);
    }

    private GetWeighingResultParams buildGetWeighingResultParams(Context context, String queueId, String printText) {
        final int linedots = prefRepo.getWeighingPrinterLinedots();
        // The result slip uses the stored width and the default font size, and the fixed currency
        // code is sent alongside.
        ArrayList<Printable> printables = buildWeighingResultPrintables(context, printText, linedots, fontSize);
        GetWeighingResultParams params = new GetWeighingResultParams(queueId, currencyCode, printables);
        return params;
    }

    private ArrayList<Printable> buildHeaderPrintables(Context context, Receiptlayout receiptlayout, int linedots, float fontsize) {
        // Builder-level settings such as alignment apply to items added afterwards, so the order
        // of setAlignment and text calls below decides the layout. Settings called on a returned
        // item (setBold) affect only that item.
        PrintablesBuilder printablesBuilder = new PrintablesBuilder(context, linedots, Alignment.CENTER_ALIGN, 0, 0, false, fontsize);

        // Without a layout the builder returns whatever it holds with nothing added, so no header
        // lines are produced.
        if(receiptlayout != null) {
            printablesBuilder.textSplitted(receiptlayout.getCustomername() != null ? receiptlayout.getCustomername() : "");
            // The second argument 1 is passed only for the tax-number line, which ends the
            // centered block.
            printablesBuilder.text(receiptlayout.getTaxnumber() != null ? receiptlayout.getTaxnumber() : "", 1);
            printablesBuilder.setAlignment(Alignment.LEFT_ALIGN);
            printablesBuilder.text(context.getString(R.string.weighing_productorder_receipt_heading)).setBold(true);

            // The timestamp is taken when the header is built, i.e. at queue init, and formatted
            // with the two-digit-year pattern "dd.MM.yy HH:mm".
            long millisUTC = DatetimeUtils.currentTimeMillisUTC();
            String time = WicashDatetimeUtils.formatTimestamp(millisUTC, "dd.MM.yy HH:mm");
            printablesBuilder.text(time).setBold(true);

            String cashdeskno = context.getString(R.string.weighing_productorder_receipt_cashdesknumber_label) + " " + prefRepo.getCashdesknumber();
            PersonMobile person = basketRepository.getActivePerson();
            // With no active basket person the label is followed by an empty id, giving a line
            // like "<cash desk label> 3 / <person label> ".
            String personText = context.getString(R.string.weighing_productorder_receipt_person_label) + " " + (person != null ? person.getId() : "");
            printablesBuilder.text(cashdeskno + " / " + personText);

            // A single-space line acts as a blank spacer between header and weighed items.
            printablesBuilder.text(" ");
        }

        return printablesBuilder.getPrintables();
    }

    /**
     * Preorder header: the layout's own blocks (logo, header, customer name and address, tax
     * number) are centered, and the preorder details are left-aligned below them.
     */
    private ArrayList<Printable> buildHeaderPrintables(Context context, Receiptlayout receiptlayout, Preorder preorder, int linedots, float fontSize) {
        PrintablesBuilder printablesBuilder = new PrintablesBuilder(context, linedots, Alignment.CENTER_ALIGN, 0, 0, false, fontSize);

        if(receiptlayout != null) {
            // The logo is optional; when the helper yields no bitmap, the builder continues with
            // the header text.
            Bitmap logo = weighHelper.toBitmap(receiptlayout.getLogo());
            if(logo != null) {
                printablesBuilder.bitmap(logo).setLinefeedsAfter(1);
            }
            printablesBuilder.textSplitted(receiptlayout.getHeader() != null ? receiptlayout.getHeader() : "");
            printablesBuilder.textSplitted(receiptlayout.getCustomername() != null ? receiptlayout.getCustomername() : "");
            printablesBuilder.textSplitted(receiptlayout.getCustomeraddress() != null ? receiptlayout.getCustomeraddress() : "");
            printablesBuilder.text(receiptlayout.getTaxnumber() != null ? receiptlayout.getTaxnumber() : "", 1);

            // Without a preorder only the layout block is printed.
            if(preorder != null) {
                printablesBuilder.setAlignment(Alignment.LEFT_ALIGN);
                // The delivery date uses a four-digit year, unlike the "dd.MM.yy HH:mm" time in
                // the booth header.
                String deliverydate = WicashDatetimeUtils.formatTimestamp(preorder.getDeliverydate(), "dd.MM.yyyy");
                String heading = context.getString(R.string.weighing_preorder_receipt_heading) + " " + deliverydate;
                printablesBuilder.text(heading).setBold(true);

                String providerText = context.getString(R.string.weighing_preorder_receipt_customer);
                String buyerinfo = preorder.getBuyerinfo().trim();
                printablesBuilder.text(providerText + " " + buyerinfo);

                String phone = preorder.getBuyerphone();
                // Phone and note lines are printed only when the value has non-whitespace content;
                // both are trimmed before printing.
                if(phone != null && !phone.trim().isEmpty()) {
                    String telText = context.getString(R.string.weighing_preorder_receipt_tel);
                    printablesBuilder.text(telText + " " + phone.trim());
                }

                String description = preorder.getDescription();
                if(description != null && !description.trim().isEmpty()) {
                    String noteText = context.getString(R.string.weighing_preorder_receipt_note);
                    printablesBuilder.text(noteText + " " + description.trim());
                }

                printablesBuilder.text(" ");
            }
        }

        return printablesBuilder.getPrintables();
    }

    private ArrayList<Printable> buildWeighingResultPrintables(Context context, String printText, int linedots, float fontsize) {
        // The item text is followed by two lines of literal tokens (%weight, %unitprice,
        // %currency, %price), passed through as plain text.
        PrintablesBuilder printablesBuilder = new PrintablesBuilder(context, linedots, Alignment.LEFT_ALIGN, 0, 0, false, fontsize);
        printablesBuilder.text(printText);
        printablesBuilder.text(" %weight x %unitprice%currency ");
        printablesBuilder.text(" = %price%currency ");
        return printablesBuilder.getPrintables();
    }

    private ArrayList<Printable> buildFinishPrintables(Context context, int linedots, float fontsize, String footerLine1, String footerLine2) {
        // The builder starts with the values 1 and 1 in its third and fourth constructor
        // arguments. The two-line branch below sets the feed after the first line and the feed
        // before the second to 0, so the two footer lines print directly one after another.
        PrintablesBuilder printablesBuilder = new PrintablesBuilder(context, linedots, Alignment.CENTER_ALIGN, 1, 1, false, fontsize);

        // Single-line case, also used when both lines are null: one centered line, empty if
        // footerLine1 is null, which triggers the paper cut.
        if(footerLine2 == null) {
            printablesBuilder.text(footerLine1 != null ? footerLine1 : "").setCutPaper(true);
        }else{
            // The linefeed settings are changed before each text call because they apply to items
            // added afterwards; swapping these lines would leave a gap between the two footer
            // lines.
            printablesBuilder.setLinefeedsAfter(0);
            printablesBuilder.text(footerLine1 != null ? footerLine1 : "");

            printablesBuilder.setLinefeedsBefore(0);
            // The cut is attached to the last line only, so the paper is cut after the complete
            // footer.
            printablesBuilder.text(footerLine2).setCutPaper(true);
        }

        return printablesBuilder.getPrintables();
    }

    private ArrayList<Printable> buildTaraPrintables(Context context, SelfpickerPrint selfpickerPrint, int linedots) {
        float fontsize = 28F;

        // Tara slips start at font size 28 with the sixth builder flag true, unlike every other
        // builder here, which passes false.
        PrintablesBuilder printablesBuilder = new PrintablesBuilder(context, linedots, Alignment.LEFT_ALIGN, 0, 0, true, fontsize);

        final String customername = printerStringBuilder.getStringCustomerName(selfpickerPrint);
        // The customer name is optional; when present it is centered on its own item with the
        // argument 2.
        if(customername != null && !customername.isEmpty()) {
            printablesBuilder.text(customername, 2).setAlignment(Alignment.CENTER_ALIGN);
        }

        printablesBuilder.text(printerStringBuilder.getStringBundlenumber(context, selfpickerPrint));
        // The literal "%weight" token follows the bundle number and is passed through unchanged.
        printablesBuilder.text("TARA: %weight ");
        // Items added after this line use font size 24; the customer name, bundle number and
        // weight line above keep 28.
        printablesBuilder.setFontSize(24F);

        // Bold is switched off on this item alone.
        printablesBuilder.text(printerStringBuilder.getStringBundlestarted(context, selfpickerPrint)).setBold(false);
        // Set before the barcode is added so that it applies to the barcode item.
        printablesBuilder.setLinefeedsAfter(2);

        String code = printerStringBuilder.getStringBarcode(selfpickerPrint);
        // Code 128 barcode without human-readable text, 100 high and 2 wide per the builder's
        // units, centered under the bundle details.
        PrintBarCode barCode = printablesBuilder.barCode(code);
        barCode.setTextPosition(BarCodeTextPosition.NO_TEXT);
        barCode.setHeight(100);
        barCode.setWidth(2);
        barCode.setType(BarCodeType.CODE128);
        barCode.setAlignment(Alignment.CENTER_ALIGN);

        return printablesBuilder.getPrintables();
    }

    private ArrayList<Printable> buildPrintables(Context context, Preorderitem preorderitem, Productviewgroupitem pvgi, int linedots, float fontsize) {
        StringBuilder printText = new StringBuilder();
        // A null quantity skips the number, so only the product label is printed.
        Double quantity = preorderitem.getQuantity();
        if(quantity != null) {
            // The German locale gives a comma decimal separator and "#0.000" forces three
            // decimals, so 1.5 becomes "1,500" and 0.25 becomes "0,250". The label follows after a
            // space, e.g. "1,500 Apples".
            NumberFormat comma3Decimals = new DecimalFormat("#0.000", DecimalFormatSymbols.getInstance(Locale.GERMAN));
            printText.append(comma3Decimals.format(quantity)).append(" ");
        }

        printText.append(pvgi.getLabel());
        return buildPrintables(context, printText.toString(), linedots, fontsize);
    }

    /**
     * Shared single-line, left-aligned builder used by the preorder print path above.
     */
    private ArrayList<Printable> buildPrintables(Context context, String printText, int linedots, float fontsize) {
        PrintablesBuilder printablesBuilder = new PrintablesBuilder(context, linedots, Alignment.LEFT_ALIGN, 0, 0, false, fontsize);
        printablesBuilder.text(printText);
        return printablesBuilder.getPrintables();
    }

    /**
     * Returns the same object it mutates, so callers can wrap params inline in the connect call
     * while keeping the concrete type.
     */
    private <T extends QueuePopupParamsBase> T setPopupParams(T params) {
        params.setPopupDuration(popupDuration);
        params.setCloseAfterPopup(closeAfterPopup);
        return params;
    }

    /**
     * The booth at the configured location wins. Its layout id is used when it is set; otherwise
     * the layout id stored in the settings is used. For example, a booth with a null layout id
     * falls back to the settings id.
     */
    private Receiptlayout getReceiptLayout() {
        Long receiptlayout_id = null;
        Booth booth = boothDao.getBoothByLocationId(prefRepo.getLocationId());

        if(booth != null) {
            receiptlayout_id = booth.getReceiptlayout_id();
        }

        if(receiptlayout_id == null) {
            receiptlayout_id = settingsDao.getReceiptlayoutId();
        }

        return receiptLayoutDao.getObjectById(receiptlayout_id);
    }

    /**
     * A new wrapper is created for every call; no wrapped context is cached between requests.
     */
    private ConnectContextWrapper wrap(Context context) {
        return new ConnectContextWrapper(context);
    }
}
