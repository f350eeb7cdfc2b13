package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.SendSpecialProductRequestParam;
import com.welrilia.peters_poultry.presentor.SpecialProdReqPresentor;

/**
 * Server calls behind SpecialProdReq; implemented in interactorimpl/.
 */
public interface SpecialProdReqInteractor {
    void sendSplProdReq(Activity activity, SendSpecialProductRequestParam sendSpecialProductRequestParam, SpecialProdReqPresentor.OnSucessFully onSucessFully);
}
