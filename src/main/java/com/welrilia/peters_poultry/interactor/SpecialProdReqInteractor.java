/*
 * Declares the single special product request, reporting through
 * SpecialProdReqPresentor.OnSucessFully.
 */
package com.welrilia.peters_poultry.interactor;

import android.app.Activity;
import com.welrilia.peters_poultry.model.SendSpecialProductRequestParam;
import com.welrilia.peters_poultry.presentor.SpecialProdReqPresentor;

public interface SpecialProdReqInteractor {
    void sendSplProdReq(Activity activity, SendSpecialProductRequestParam sendSpecialProductRequestParam, SpecialProdReqPresentor.OnSucessFully onSucessFully);
}
