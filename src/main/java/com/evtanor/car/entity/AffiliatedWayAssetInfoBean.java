/*
 * Serializable pair bundling an AffiliatedWay with an AssetInfo; both start null and are set
 * independently, so either may be absent while the other is present.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class AffiliatedWayAssetInfoBean implements Serializable {
    public AffiliatedWay affiliatedUnitVO;
    public AssetInfo carInfoVO;

    public AffiliatedWay getAffiliatedUnitVO() {
        return affiliatedUnitVO;
    }

    public void setAffiliatedUnitVO(AffiliatedWay affiliatedUnitVO) {
        this.affiliatedUnitVO = affiliatedUnitVO;
    }

    public AssetInfo getCarInfoVO() {
        return carInfoVO;
    }

    public void setCarInfoVO(AssetInfo carInfoVO) {
        this.carInfoVO = carInfoVO;
    }
}
