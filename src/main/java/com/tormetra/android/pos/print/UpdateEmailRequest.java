package com.tormetra.android.pos.print;

/**
 * Immutable request that carries the receipt identity as strings, together with the new address.
 */
public class UpdateEmailRequest {

    private final String date;
    private final String total;
    private final String receiptNumber;
    private final String cashDeskNumber;
    private final String email;

    /**
     * Default-constructor.
     *
     * @param date receipt date
     * @param total receipt total
     * @param receiptNumber receipt number
     * @param cashDeskNumber cash-desk number
     * @param email e-Mail address to resend receipt to
     */
    public UpdateEmailRequest(
            final String date,
            final String total,
            final String receiptNumber,
            final String cashDeskNumber,
            final String email
    ) {
        this.date = date;
        this.total = total;
        this.receiptNumber = receiptNumber;
        this.cashDeskNumber = cashDeskNumber;
        this.email = email;
    }

    public String getDate() {
        return date;
    }

    public String getTotal() {
        return total;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getCashDeskNumber() {
        return cashDeskNumber;
    }

    public String getEmail() {
        return email;
    }

}
