/*
 * A serializable point-of-sale order line that holds product, quantity, price, discount, VAT,
 * rounding, weighing, voucher and cancellation data, and extends SyncBase. Setters for the amounts
 * shown on screen call the inherited notifyPropertyChanged with BR ids so data-bound views
 * refresh, while the other setters only store. Calculation code reads it through
 * ProductorderitemCalculable and TotalPerVatDefinition: getVatDefinition pairs ustid with
 * vatvalue, and getTotal returns the stored total. isAlreadyInBasket decides whether another scan
 * of the same packing unit may merge into this line. The Packingunit object setters keep their
 * matching id fields in step.
 */
package com.tormetra.base.pojo;

import androidx.databinding.Bindable;

import com.tormetra.android.core.wibase.BR;
import com.tormetra.android.synclog.pojo.SyncBase;
import com.tormetra.base.poji.OrderItem;
import com.tormetra.base.pojo.system.Businesscasetype;
import com.tormetra.pos.calc.pojo.ProductorderitemCalculable;
import com.tormetra.pos.calc.pojo.TotalPerVatDefinition;
import com.tormetra.pos.calc.pojo.VatDefinition;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnore;

/**
 * Einträge von Auftragspositionen.
 * 
 */

public class Productorderitem extends SyncBase implements OrderItem, Serializable, ProductorderitemCalculable, TotalPerVatDefinition {

	/**
	 * Public constant identifier for this record type; its value is fixed here and not derived
	 * from any field.
	 */
	public static final long WISYSTEMTABLEID = 187L;

	private Long businesscasetype_id;
	private Long agency_customer_id; //Unternehmen oder Einzel-Kunde
	
	private String productname;
	private long productorder_id;
	
	private Double quantity;
	private Double quantityfactor; //Anteil an Packungsmenge bzw. Angebotsmenge. wenn der Einkaufsmarkt mehr einkauft, als Angebotput groß ist. 1=ganze Angebotsgröße, 0.5=halbe...
	
	private Double price; //Preis je Einheit ohne Vergünstigung, ohne Rabatt
	private Double specialprice; //Vergünstigung in absolutem Wert
	private Double discountvalue;
	@JsonIgnore
	private Double discountPercentage; //discount percentage if selected discountvalue is in fact percentage

	/**
	 * Primitive double, so an unset total reads as 0.0, never null, unlike the boxed amount fields
	 * around it.
	 */
	private double total;

	private Double vatamount;
	private Double vatvalue;
	private Long vatvalue_id;

	private String unitabbreviation; //letzte Einheit auf dem Beleg, z.B. kg, g, Stk
	private Double unitprice; //Einheitspreis des letzten Produkts auf dem Beleg, brutto
	private long productordertype_id;
    private Long exported_id;
    private String gtin;

    private Double tare;
    
    private String receipttext;
    private Long receiptnumber;
    private String vouchercode; //Auswahl bei Verwendung eines Gutscheins
    
    private String voucherid; //ID des von wiPOS ausgestellten und eingelösten Gutscheins

    private Integer voucherOrigin;

    private String discountText;

    /**
     * Maps the two cancellation kinds to the long ids 1 and 2, which is what the
     * cancellationOrigin field stores; pass getId() to setCancellationOrigin rather than the enum
     * itself.
     */
    public enum CancellationOrigin{
    	
    	NORMAL_CANCELLATION(1),
    	BASKET_LINE_CANCELLATION(2);

		private final long id;

		private CancellationOrigin(long id) {

			this.id = id;
		}

		public long getId() {

			return id;
		}
    }

	private Long packingunit_id;
	private Long calculationPackingunit_id;
	private Long inventoryPackingunit_id;

	/**
	 * Must be set before isAlreadyInBasket is called, because that method calls isScale on it
	 * without a null check.
	 */
	private Packingunit calculationPackingunit;

	private Packingunit inventoryPackingunit;
	private Long cashdesk_id;
	private Long roundingmode_id;
	private Long discount_id;

    private Double roundingvalue;

    private Long offer_id;

    private boolean is_canceled;
    
    private boolean isRoundingItem;
    
    private Long sellingrule_id;

    @JsonIgnore
    private Long selfpicker_id; //eingetragener Selbstkommissionierer (lässt den abgeschickten Auftrag unsichtbar für andere Selbstkommissionierer)

    private boolean frompreorder;
    private Long preorderitem_id;
    private long itemidx;

    @JsonIgnore
    private Long cancellationOriginItemId;

	@JsonIgnore
	private Long cancellationOriginItemRefId;


    @JsonIgnore
	private Double roundingfactor;

    private Integer ustid;
    
    private boolean is_cancelingitem; //Stornoposition

	/**
	 * Defaults to 0, which matches neither CancellationOrigin id, so a line never marked keeps an
	 * origin outside the enum.
	 */
	private long cancellationOrigin;

    private Double piececountforweighing; //für Waagbelege: Anzahl an Einheiten auf der Waage (gleiche Sorte). Dient zur Berechnung des Ergebnisses aus Gewicht * Stückzahl * Preis.

    @JsonIgnore
    private int originalPositionInBasket; //das ist die allererste Position im Warenkorb. Dient dazu, die korrekte Reihenfolge in der Warenkorbanzeige zu rekonstruieren.

	@JsonIgnore
	private Double weighingPrice;

	@JsonIgnore
	private Double weighingWeight;

	@JsonIgnore
	private Double weighingUnitprice;

	private boolean belongsToVoucher;


	public Integer getUstid() {
		return ustid;
	}
	public void setUstid(Integer ustid) {
		this.ustid = ustid;
	}
	public int getOriginalPositionInBasket() {
		return this.originalPositionInBasket;
	}
	public void setOriginalPositionInBasket(int originalPositionInBasket) {
		this.originalPositionInBasket = originalPositionInBasket;
	}
	public Long getBusinesscasetype_id() {
		return businesscasetype_id;
	}
	public void setBusinesscasetype_id(Long businesscasetype_id) {
		this.businesscasetype_id = businesscasetype_id;
	}
	public Long getAgency_customer_id() {
		return agency_customer_id;
	}
	public void setAgency_customer_id(Long agency_customer_id) {
		this.agency_customer_id = agency_customer_id;
	}
	public long getProductorder_id() {
		return productorder_id;
	}
	public void setProductorder_id(long productorder_id) {
		this.productorder_id = productorder_id;
	}
	@Override
	@Bindable
	public Double getQuantity() {
		return quantity;
	}
	@Override
	public void setQuantity(Double quantity) {
		this.quantity = quantity;
		// The value is assigned before the notification so bound observers read the new quantity
		// when they refresh.
		notifyPropertyChanged(BR.quantity);
	}
	@Bindable
	public Double getPrice() {
		return price;
	}
	@Override
	public void setPrice(Double price) {
		this.price = price;
		notifyPropertyChanged(BR.price);
	}
	@Override
	@Bindable
	public Double getSpecialprice() {
		return specialprice;
	}
	@Override
	public void setSpecialprice(Double specialprice) {
		this.specialprice = specialprice;
		notifyPropertyChanged(BR.specialprice);
	}
	public Long getOffer_id() {
		return offer_id;
	}
	public void setOffer_id(Long offer_id) {
		this.offer_id = offer_id;
	}
	public long getProductordertype_id() {
		return productordertype_id;
	}
	public void setProductordertype_id(long productordertype_id) {
		this.productordertype_id = productordertype_id;
	}
	@Override
	public Long getPackingunit_id() {
		return packingunit_id;
	}
	@Override
	public void setPackingunit_id(Long packingunit_id){
		this.packingunit_id = packingunit_id;
	}
	public Long getDiscount_id() {
		return discount_id;
	}
	public void setDiscount_id(Long discount_id) {
		this.discount_id = discount_id;
	}

	@Override
	@Bindable
	public Double getDiscountvalue() {
		// Null is turned into 0.0 on read, so after setDiscountvalue(null) this getter returns 0.0
		// while the field itself stays null.
		return discountvalue == null ? 0d : discountvalue;
	}

	@Override
	public void setDiscountvalue(Double discountvalue) {
		this.discountvalue = discountvalue;
		// Observers are notified with the raw value stored, but they read it back through this
		// getter and therefore see 0.0 for null.
		notifyPropertyChanged(BR.discountvalue);
	}

	public boolean isFrompreorder() {
		return frompreorder;
	}
	public void setFrompreorder(boolean frompreorder) {
		this.frompreorder = frompreorder;
	}
	public Long getPreorderitem_id() {
		return preorderitem_id;
	}
	public void setPreorderitem_id(Long preorderitem_id) {
		this.preorderitem_id = preorderitem_id;
	}
	public Long getVatvalue_id() {
		return vatvalue_id;
	}
	public void setVatvalue_id(Long vatvalue_id) {
		this.vatvalue_id = vatvalue_id;
	}
	@Override
	public Double getVatamount() {
		return vatamount;
	}
	/**
	 * Unlike setVatvalue, this setter sends no property-change notification, so views bound to the
	 * VAT amount do not refresh by themselves.
	 */
	@Override
	public void setVatamount(Double vatamount) {
		this.vatamount = vatamount;
	}
	public Long getReceiptnumber() {
		return receiptnumber;
	}
	public void setReceiptnumber(Long receiptnumber) {
		this.receiptnumber = receiptnumber;
	}
	public Long getCashdesk_id() {
		return cashdesk_id;
	}
	public void setCashdesk_id(Long cashdesk_id) {
		this.cashdesk_id = cashdesk_id;
	}
	public Long getExported_id() {
		return exported_id;
	}
	public void setExported_id(Long exported_id) {
		this.exported_id = exported_id;
	}
	@Override
	@Bindable
	public Double getUnitprice() {
		return unitprice;
	}
	@Override
	public void setUnitprice(Double unitprice) {
		this.unitprice = unitprice;
		notifyPropertyChanged(BR.unitprice);
	}

	public String getReceipttext() {
		return receipttext;
	}
	public void setReceipttext(String receipttext) {
		this.receipttext = receipttext;
	}
	public String getVouchercode() {
		return vouchercode;
	}
	public void setVouchercode(String vouchercode) {
		this.vouchercode = vouchercode;
	}
	public String getVoucherid() {
		return voucherid;
	}
	public void setVoucherid(String voucherid) {
		this.voucherid = voucherid;
	}
	public Integer getVoucherOrigin() {
		return voucherOrigin;
	}
	public void setVoucherOrigin(Integer voucherOrigin) {
		this.voucherOrigin = voucherOrigin;
	}
	public Long getSellingrule_id() {
		return sellingrule_id;
	}
	public void setSellingrule_id(Long sellingrule_id) {
		this.sellingrule_id = sellingrule_id;
	}


	/**
	 * Implements the interface check and returns the same field as isIs_canceled; both always
	 * agree.
	 */
	@Override
	public boolean is_canceled() {
		return is_canceled;
	}
	public Long getRoundingmode_id() {
		return roundingmode_id;
	}
	public void setRoundingmode_id(Long roundingmode_id) {
		this.roundingmode_id = roundingmode_id;
	}

	@Override
	@Bindable
	public Double getRoundingvalue() {
		return roundingvalue;
	}
	@Override
	public void setRoundingvalue(Double roundingvalue) {
		this.roundingvalue = roundingvalue;
		// Rounding value changes notify BR.roundingvalue so bound totals can redraw.
		notifyPropertyChanged(BR.roundingvalue);
	}

	public Double getTare() {
		return tare;
	}
	public void setTare(Double tare) {
		this.tare = tare;
	}
	public Long getSelfpicker_id() {
		return selfpicker_id;
	}
	public void setSelfpicker_id(Long selfpicker_id) {
		this.selfpicker_id = selfpicker_id;
	}
	public boolean isIs_canceled() {
		return is_canceled;
	}
	public void setIs_canceled(boolean is_canceled) {
		this.is_canceled = is_canceled;
	}
	@Override
	public Double getRoundingfactor() {
		return roundingfactor;
	}
	public void setRoundingfactor(Double roundingfactor) {
		this.roundingfactor = roundingfactor;
	}
	@Override
	public Double getDiscountPercentage() {
		return discountPercentage;
	}
	public void setDiscountPercentage(Double discountPercentage) {
		this.discountPercentage = discountPercentage;
	}

	@Bindable
	public long getItemidx() {
		return itemidx;
	}
	public void setItemidx(long itemidx) {
		this.itemidx = itemidx;
		// Index changes are announced through BR.itemidx, so list views bound to it reorder or
		// redraw.
		notifyPropertyChanged(BR.itemidx);
	}
	@Override
	@Bindable
	public Double getVatvalue() {
		return vatvalue;
	}
	public void setVatvalue(Double vatvalue) {
		this.vatvalue = vatvalue;
		// Notifies BR.vatvalue; getVatDefinition reads this field, so a changed rate affects the
		// next VAT grouping.
		notifyPropertyChanged(BR.vatvalue);
	}
	public boolean isIs_cancelingitem() {
		return is_cancelingitem;
	}
	public void setIs_cancelingitem(boolean is_cancelingitem) {
		this.is_cancelingitem = is_cancelingitem;
	}
	public long getCancellationOrigin() {
		return cancellationOrigin;
	}
	public void setCancellationOrigin(long cancellationOrigin) {
		this.cancellationOrigin = cancellationOrigin;
	}
	public Double getPiececountforweighing() {
		return piececountforweighing;
	}
	public void setPiececountforweighing(Double piececountforweighing) {
		this.piececountforweighing = piececountforweighing;
	}

	@Override
	public VatDefinition getVatDefinition() {
		// A new VatDefinition is built on each call from ustid and vatvalue, either of which may
		// be null if never set.
		return new VatDefinition(ustid, vatvalue);
	}


	@Override
	public boolean isAlreadyInBasket(long id) {

		// All conditions must hold and are checked left to right with short-circuit &&.
		// getPackingunit_id and getBusinesscasetype_id are unboxed with longValue, so a null in
		// either throws NullPointerException once evaluation reaches it, and
		// calculationPackingunit must be non-null at the end. Example: packingunit_id 42, not from
		// a preorder, no discount_id, specialprice or tare, not canceled or canceling, business
		// case not MEHRZWECKGUTSCHEINEINLOESUNG or MEHRZWECKGUTSCHEINKAUF, non-scale unit:
		// isAlreadyInBasket(42) is true; setting tare to 0.5 makes it false.
		return
			this.getPackingunit_id().longValue() == id &&
			!this.isFrompreorder() &&
			this.getDiscount_id() == null &&
			this.getSpecialprice() == null &&
			this.getTare() == null &&
			!this.is_canceled() &&
			!this.isIs_cancelingitem() &&
			this.getBusinesscasetype_id().longValue() != Businesscasetype.MEHRZWECKGUTSCHEINEINLOESUNG.getId() &&
			this.getBusinesscasetype_id().longValue() != Businesscasetype.MEHRZWECKGUTSCHEINKAUF.getId() &&
			!this.calculationPackingunit.isScale(); //Waagartikel dürfen nicht addieren
	}

	public Packingunit getCalculationPackingunit() {
		return calculationPackingunit;
	}

	public void setCalculationPackingunit(Packingunit calculationPackingunit) {
		this.calculationPackingunit = calculationPackingunit;
		// Storing the object also updates calculationPackingunit_id, and a null object clears the
		// id, so the two fields stay consistent when this setter is used.
		if (calculationPackingunit == null){
			this.calculationPackingunit_id = null;
		}else{
			this.calculationPackingunit_id = calculationPackingunit.getId();
		}
	}

	public Packingunit getInventoryPackingunit() {
		return inventoryPackingunit;
	}

	public void setInventoryPackingunit(Packingunit inventoryPackingunit) {
		this.inventoryPackingunit = inventoryPackingunit;
		// Same pairing as the calculation unit: the id follows the object, and null clears it.
		if (inventoryPackingunit == null){
			this.inventoryPackingunit_id = null;
		}else{
			this.inventoryPackingunit_id = inventoryPackingunit.getId();
		}
	}

	public Long getCalculationPackingunit_id() {
		return calculationPackingunit_id;
	}

	/**
	 * Changes only the id; the calculationPackingunit object is left as it was, so the object and
	 * the id can point to different units afterwards.
	 */
	public void setCalculationPackingunit_id(Long calculationPackingunit_id) {
		this.calculationPackingunit_id = calculationPackingunit_id;
	}

	public Long getInventoryPackingunit_id() {
		return inventoryPackingunit_id;
	}

	/**
	 * Sets only the id and leaves inventoryPackingunit untouched, so the object and the id can
	 * differ after this call.
	 */
	public void setInventoryPackingunit_id(Long inventoryPackingunit_id) {
		this.inventoryPackingunit_id = inventoryPackingunit_id;
	}

	public Long getCancellationOriginItemId() {
		return cancellationOriginItemId;
	}

	public void setCancellationOriginItemId(Long cancellationOriginItemId) {
		this.cancellationOriginItemId = cancellationOriginItemId;
	}

	public Long getCancellationOriginItemRefId() {
		return cancellationOriginItemRefId;
	}

	public void setCancellationOriginItemRefId(Long cancellationOriginItemRefId) {
		this.cancellationOriginItemRefId = cancellationOriginItemRefId;
	}

	public String getGtin() {
		return gtin;
	}

	public void setGtin(String gtin) {
		this.gtin = gtin;
	}

	public String getUnitabbreviation() {
		return unitabbreviation;
	}

	public void setUnitabbreviation(String unitabbreviation) {
		this.unitabbreviation = unitabbreviation;
	}

	public Double getQuantityfactor() {
		return quantityfactor;
	}

	public void setQuantityfactor(Double quantityfactor) {
		this.quantityfactor = quantityfactor;
	}

	@Override
	public String getProductname() {
		return productname;
	}

	@Override
	public void setProductname(String productname) {
		this.productname = productname;
	}

	@Override
	public double getTotal() {
		return total;
	}

	@Override
	public void setTotal(double total) {
		// Stored without a property-change notification, so bound views showing the total need
		// another trigger to refresh.
		this.total = total;
	}

	public Double getWeighingUnitprice() {
		return weighingUnitprice;
	}

	public void setWeighingUnitprice(Double weighingUnitprice) {
		this.weighingUnitprice = weighingUnitprice;
	}

	public Double getWeighingWeight() {
		return weighingWeight;
	}

	public void setWeighingWeight(Double weighingWeight) {
		this.weighingWeight = weighingWeight;
	}

	public Double getWeighingPrice() {
		return weighingPrice;
	}

	public void setWeighingPrice(Double weighingPrice) {
		this.weighingPrice = weighingPrice;
	}

			/**
			 * Plain flag with a false default that records whether this line is tied to a voucher.
			 */
			public boolean isBelongsToVoucher() {
		return belongsToVoucher;
	}

	public void setBelongsToVoucher(boolean belongsToVoucher) {
		this.belongsToVoucher = belongsToVoucher;
	}

	public String getDiscountText() {
		return discountText;
	}

	public void setDiscountText(String discountText) {
		this.discountText = discountText;
	}

	public boolean isRoundingItem() {

		return isRoundingItem;
	}

	/**
	 * The setter is named setRoundingItem, not setIsRoundingItem, so bean-style tools see the
	 * property as roundingItem.
	 */
	public void setRoundingItem(boolean roundingItem) {

		isRoundingItem = roundingItem;
	}
}
