/*
 * Request to send one product to a queue, built on QueueIdParamsBase, so it has a queue id but no
 * popup options. validate() checks the queue id first and then requires a product.
 */
package com.tormetra.android.pos.connect.wiegen.dto.params;

import com.tormetra.android.pos.connect.wiegen.dto.base.QueueIdParamsBase;
import com.tormetra.android.wiegen.dto.Product;

public class TransmitProductParams extends QueueIdParamsBase {

    private Product product;


    public TransmitProductParams(String queueId, Product product, String[] clientParams){
        super(queueId, clientParams);
        this.product = product;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    @Override
    public void validate() throws IllegalArgumentException {
        super.validate();

        final String notNullMessage = "product may not be null!";
        // Runs only after super.validate() has accepted the queue id, so an empty queueId is
        // reported before a missing product.
        if(product == null){
            throw new IllegalArgumentException(notNullMessage);
        }
    }

    /**
     * Compares products with the product type's own equals after the queue id comparison.
     */
    @Override
    public boolean equals(Object other){
        return super.equals(other)
                && other instanceof TransmitProductParams
                && product.equals(((TransmitProductParams)other).getProduct());
    }
}
