/*
 * Holds one group of a product view as a sync entity: label, colors, pictogram bytes, grid
 * position, sequence, an optional active window and its items. It also keeps the ids of its
 * parent, template, tile type and tile. Color fields are stored as Long but read back as Integer,
 * and isActive tests a time against the window; everything else is plain storage. The template
 * object is kept out of JSON, so only productviewgrouptemplate_id carries that link when
 * serialized.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnore;

public class Productviewgroup extends SyncBase {
    private Long productview_id;

    private Long fontcolor;
    private Long fruitcolor;
    private String label;
    private Long parent_id;
    private byte[] pictogram;
    private List<Productviewgroupitem> productviewgroupitemList;
    private Long productviewgrouptemplate_id;
    private Long productviewgrouptiletype_id;
    private Long productviewtile_id;
    private long sequence;
    /**
     * Set only through setTemplate; nothing here fills it from productviewgrouptemplate_id or
     * keeps the two in step.
     */
    @JsonIgnore
    private Productviewgrouptemplate template;
    private boolean fillemptyrows;
    private boolean useexactpositioning;
    /**
     * Both bounds are nullable, and isActive treats a null bound as an open side of the window.
     */
    private Long activefrom;
    private Long activetill;
    private Long packingcolor;
    /**
     * Primitive, so an unset position reads 0 rather than null.
     */
    private long poscolumn;
    private long posrow;

    public Integer getFontcolor() {
        // The Long is narrowed with intValue, which keeps only the low 32 bits: 4294967295
        // (0xFFFFFFFF) reads back as -1, and null stays null.
        return fontcolor == null ? null : fontcolor.intValue();
    }

    public void setFontcolor(Long fontcolor) {
        this.fontcolor = fontcolor;
    }

    /**
     * Narrowed the same way as getFontcolor; the setter takes a Long, so the getter and setter
     * types differ.
     */
    public Integer getFruitcolor() {
        return fruitcolor == null ? null : fruitcolor.intValue();
    }

    public void setFruitcolor(Long fruitcolor) {
        this.fruitcolor = fruitcolor;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Long getParent_id() {
        return parent_id;
    }

    public void setParent_id(Long parent_id) {
        this.parent_id = parent_id;
    }

    /**
     * Returns the stored array itself, not a copy, so writes to it change this group.
     */
    public byte[] getPictogram() {
        return pictogram;
    }

    public void setPictogram(byte[] pictogram) {
        this.pictogram = pictogram;
    }

    public List<Productviewgroupitem> getProductviewgroupitemList() {
        return productviewgroupitemList;
    }

    public void setProductviewgroupitemList(List<Productviewgroupitem> productviewgroupitemList) {
        this.productviewgroupitemList = productviewgroupitemList;
    }

    public Long getProductviewgrouptemplate_id() {
        return productviewgrouptemplate_id;
    }

    public void setProductviewgrouptemplate_id(Long productviewgrouptemplate_id) {
        this.productviewgrouptemplate_id = productviewgrouptemplate_id;
    }

    public Long getProductviewgrouptiletype_id() {
        return productviewgrouptiletype_id;
    }

    public void setProductviewgrouptiletype_id(Long productviewgrouptiletype_id) {
        this.productviewgrouptiletype_id = productviewgrouptiletype_id;
    }

    public Long getProductviewtile_id() {
        return productviewtile_id;
    }

    public void setProductviewtile_id(Long productviewtile_id) {
        this.productviewtile_id = productviewtile_id;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public Productviewgrouptemplate getTemplate() {
        return template;
    }

    public void setTemplate(Productviewgrouptemplate template) {
        this.template = template;
    }

    public boolean isFillemptyrows() {
        return fillemptyrows;
    }

    public void setFillemptyrows(boolean fillemptyrows) {
        this.fillemptyrows = fillemptyrows;
    }

    public boolean isUseexactpositioning() {
        return useexactpositioning;
    }

    public void setUseexactpositioning(boolean useexactpositioning) {
        this.useexactpositioning = useexactpositioning;
    }

    public Long getActivefrom() {
        return activefrom;
    }

    public void setActivefrom(Long activefrom) {
        this.activefrom = activefrom;
    }

    public Long getActivetill() {
        return activetill;
    }

    public void setActivetill(Long activetill) {
        this.activetill = activetill;
    }

    /**
     * Narrowed to Integer with intValue like the other colors; null stays null.
     */
    public Integer getPackingcolor() {
        return packingcolor == null ? null : packingcolor.intValue();
    }

    public void setPackingcolor(Long packingcolor) {
        this.packingcolor = packingcolor;
    }

    public long getPoscolumn() {
        return poscolumn;
    }

    public void setPoscolumn(long poscolumn) {
        this.poscolumn = poscolumn;
    }

    public long getPosrow() {
        return posrow;
    }

    public void setPosrow(long posrow) {
        this.posrow = posrow;
    }

    /**
     * Whether the group is shown at the given time; an open bound does not limit.
     */
    public boolean isActive(long millis) {
        // Both bounds are inclusive, and each is unboxed only after its null check. With
        // activefrom 1000 and activetill 2000, times 1000 and 2000 are active and 2001 is not;
        // with both bounds null, every time is active.
        return (activefrom == null || activefrom <= millis) && (activetill == null || millis <= activetill);
    }
}
