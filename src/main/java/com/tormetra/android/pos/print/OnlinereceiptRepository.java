/*
 * Manages online receipt jobs on top of OnlinereceiptDAO and resends receipt e-mails through the
 * receipt API. create inserts a job for a product order, and getUnsend and getUnsendCnt read
 * pending jobs. updateEMail takes one of two paths. If a job still exists for the order, the
 * stored address is changed locally. Otherwise a resend request is built from the product order
 * and its cash desk number and posted to the server.
 */
package com.tormetra.android.pos.print;

import com.tormetra.android.pos.dao.ProductorderDao;
import com.tormetra.android.pos.repository.CashdeskRepository;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.simple.Onlinereceipt;
import com.tormetra.receipts.model.ResendRequest;

import java.util.List;

import javax.inject.Inject;

public class OnlinereceiptRepository {

    private final OnlinereceiptDAO onlinereceiptDAO;
    private final ProductorderDao productorderDao;
    private final OnlineReceiptAPIController onlineReceiptAPIController;
    private final CashdeskRepository cashdeskRepository;
    private final OnlineReceiptAPIHelper onlineReceiptAPIHelper;
    private final static String LOGTAG = OnlinereceiptRepository.class.getName();

    @Inject
    public OnlinereceiptRepository(OnlinereceiptDAO onlinereceiptDAO,
                                   ProductorderDao productorderDao,
                                   OnlineReceiptAPIController onlineReceiptAPIController,
                                   CashdeskRepository cashdeskRepository,
                                   OnlineReceiptAPIHelper onlineReceiptAPIHelper) {
        this.onlinereceiptDAO = onlinereceiptDAO;
        this.productorderDao = productorderDao;
        this.onlineReceiptAPIController = onlineReceiptAPIController;
        this.cashdeskRepository = cashdeskRepository;
        this.onlineReceiptAPIHelper = onlineReceiptAPIHelper;
    }

    /**
     * Create a onlinereceipt job.
     *
     * @param productorder_id ID of the productorder
     * @param email optional
     * @return onlinereceipt refreshed with inserted id
     */
    public Onlinereceipt create(long productorder_id, String email) {
        Onlinereceipt onlinereceipt = new Onlinereceipt();
        onlinereceipt.setProductorder_id(productorder_id);
        if(email != null && !email.trim().isEmpty()) {
            onlinereceipt.setEmail(email.trim());
        }
        // The DAO assigns the new ID to this same object and returns it.
        return onlinereceiptDAO.insert(onlinereceipt);
    }


    public void update(Onlinereceipt onlinereceipt) {
        onlinereceiptDAO.save(onlinereceipt);
    }

    public void delete(Onlinereceipt onlinereceipt) { onlinereceiptDAO.delete(onlinereceipt);
    }




    /**
     * Get unsend onlinereceipt jobs.
     *
     * @return List<Onlinereceipt>
     */
    public List<Onlinereceipt> getUnsend() {
        return onlinereceiptDAO.getUnsend();
    }

    public void updateEMail(String emailaddress, long productorderid, OnlineReceiptAPIController.Callback callback){
        // A stored job lets the address change stay local, with no server call.
        Onlinereceipt or = onlinereceiptDAO.getByProductorderId(productorderid);
        //Neudruck
        if(or == null){
            // With no job left, the order itself is loaded; if it is also missing, nothing is sent
            // and the callback is never called.
            Productorder p = productorderDao.getProductorderById(productorderid);
            if(p != null){
                // The cash desk number is looked up from the order's own cash desk ID, not from
                // this device's settings.
                Long cashdesknumber = cashdeskRepository.getCashdesknumber(p.getCashdesk_id());
                ResendRequest r = onlineReceiptAPIHelper.getResendRequest(emailaddress, p, cashdesknumber);
                // The outcome reaches the caller through the callback handed to the API
                // controller.
                onlineReceiptAPIController.onPostUpdateEmail(r, callback);
            }
        }
        //Bon ist noch nicht gedruckt
        //Email aktualisieren
        else{
            // emailaddress must be non-null on this path, since it is trimmed before saving.
            or.setEmail(emailaddress.trim());
            update(or);
            // Success is reported synchronously, right after the row is saved.
            callback.onSuccess();
        }
    }

    public int getUnsendCnt(){
        return onlinereceiptDAO.getUnsendReceiptCount();
    }

}
