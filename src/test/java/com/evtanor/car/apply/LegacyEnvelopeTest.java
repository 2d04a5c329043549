package com.evtanor.car.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtanor.car.manager.InterfaceManager;
import com.evtanor.car.model.ApplyModel;
import com.evtanor.car.net.request.BaseRequest;
import com.evtanor.car.net.response.bean.GetSQJItemBean;
import com.evtanor.car.start.Harness;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The older envelope as the legacy models read it: code "0" delivers rspBody's data, any other code does not. */
public class LegacyEnvelopeTest extends Harness {

    private List<Object> ask(String method, BaseRequest request, boolean save) {
        List<Object> got = new ArrayList<>();
        InterfaceManager.CallBackCommon callBack = got::add;
        if (save) {
            ApplyModel.getInstance().saveCustInfoData(device.current(), method, request, callBack);
        } else {
            ApplyModel.getInstance().getSQJItem(device.current(), method, request, callBack);
        }
        device.waitFor(1500);
        return got;
    }

    @Test
    public void successCodeDeliversDataAndFailureCodeDoesNot() {
        logIn("13800000001", "zs123456");
        List<Object> found = ask("getApplicationItem", new BaseRequest("SQ202405090005"), false);
        assertEquals(2, found.size());
        assertNull(found.get(0));
        GetSQJItemBean.RspBodyBean.ItemBean item = (GetSQJItemBean.RspBodyBean.ItemBean) found.get(1);
        assertTrue(item.isCarInfo() && item.isLoanInfo() && item.isCustInfo() && item.isTemplateInfo());

        // another channel's application: code "1", so the model sends nothing after its first null
        List<Object> refused = ask("getApplicationItem", new BaseRequest("SQ202407010025"), false);
        assertEquals(1, refused.size());
        assertNull(refused.get(0));

        // a save refused (an application already submitted): the model's false stays the last word
        HashMap<String, String> contact = new HashMap<>();
        List<Object> notSaved = ask("saveContactsInfo", new BaseRequest(contact, "SQ202405090005"), true);
        assertEquals(1, notSaved.size());
        assertEquals(false, notSaved.get(0));
    }
}
