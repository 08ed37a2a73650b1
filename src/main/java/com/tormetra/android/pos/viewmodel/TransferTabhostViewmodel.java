/*
 * Holds the transfer, shift change, tour stop and licence repositories for the transfer tab host.
 * It receives them through one injected constructor and keeps them for as long as the view model
 * lives.
 */
package com.tormetra.android.pos.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.ShiftChangeRepository;
import com.tormetra.android.pos.repository.TourstopRepository;
import com.tormetra.android.pos.repository.TransferRepository;

import javax.inject.Inject;

/**
 * View model of the transfer tab host (stock check and goods handover), holding its repositories.
 */
public class TransferTabhostViewmodel extends ViewModel {

    /**
     * All four are final and assigned only in the constructor, and no setter exists, so each field
     * keeps the repository passed in.
     */
    private final TransferRepository transferRepository;
    private final ShiftChangeRepository shiftChangeRepository;
    private final TourstopRepository tourstopRepository;
    private final LicenceRepository licenceRepository;

    /**
     * Hilt calls this constructor. All four repositories need bindings reachable from the view
     * model's component, or the map entry in TransferTabhostViewmodel_HiltModules cannot be built.
     */
    @Inject
    public TransferTabhostViewmodel(TransferRepository transferRepository, ShiftChangeRepository shiftChangeRepository, TourstopRepository tourstopRepository, LicenceRepository licenceRepository) {
        this.transferRepository = transferRepository;
        this.shiftChangeRepository = shiftChangeRepository;
        this.tourstopRepository = tourstopRepository;
        this.licenceRepository = licenceRepository;
    }
}
