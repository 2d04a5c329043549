/*
 * Carries fourteen text values for one prepayment record, each stored unchanged by its setter and
 * returned unchanged by its getter. The fields are public, so callers may also bypass the
 * accessors. Nothing enforces that any value is present, and an unset field reads as null.
 * Accessor names are the field name with its first letter raised, so akhxm pairs with getAkhxm and
 * setAkhxm, and renaming a field means renaming both methods to keep the bean property the same.
 * Serializable is declared without a serialVersionUID, so changing the field list breaks reading
 * of earlier serialized copies.
 */
package com.evtanor.car.entity;

import java.io.Serializable;

public class PrepaymentInfo implements Serializable{
    public String akhxm;
    public String arzqx;
    public String asqbh;
    public String dhtsxrq;
    public String dydkkr;
    public String fdylx;
    public String ffyqk;
    public String fssje;
    public String fsxf;
    public String fsybj;
    public String fwtbzj;
    public String fwyj;
    public String fyhzje;
    public String fzjqk;

    public String getAkhxm() {
        return akhxm;
    }

    public String getArzqx() {
        return arzqx;
    }

    public String getAsqbh() {
        return asqbh;
    }

    public String getDhtsxrq() {
        return dhtsxrq;
    }

    public String getDydkkr() {
        return dydkkr;
    }

    public String getFdylx() {
        return fdylx;
    }

    public String getFfyqk() {
        return ffyqk;
    }

    public String getFssje() {
        return fssje;
    }

    public String getFsxf() {
        return fsxf;
    }

    public String getFsybj() {
        return fsybj;
    }

    public String getFwtbzj() {
        return fwtbzj;
    }

    public String getFwyj() {
        return fwyj;
    }

    public String getFyhzje() {
        return fyhzje;
    }

    public String getFzjqk() {
        return fzjqk;
    }

    public void setAkhxm(String akhxm) {
        this.akhxm = akhxm;
    }

    public void setArzqx(String arzqx) {
        this.arzqx = arzqx;
    }

    public void setAsqbh(String asqbh) {
        this.asqbh = asqbh;
    }

    public void setDhtsxrq(String dhtsxrq) {
        this.dhtsxrq = dhtsxrq;
    }

    public void setDydkkr(String dydkkr) {
        this.dydkkr = dydkkr;
    }

    public void setFdylx(String fdylx) {
        this.fdylx = fdylx;
    }

    public void setFfyqk(String ffyqk) {
        this.ffyqk = ffyqk;
    }

    public void setFssje(String fssje) {
        this.fssje = fssje;
    }

    public void setFsxf(String fsxf) {
        this.fsxf = fsxf;
    }

    public void setFsybj(String fsybj) {
        this.fsybj = fsybj;
    }

    public void setFwtbzj(String fwtbzj) {
        this.fwtbzj = fwtbzj;
    }

    public void setFwyj(String fwyj) {
        this.fwyj = fwyj;
    }

    public void setFyhzje(String fyhzje) {
        this.fyhzje = fyhzje;
    }

    public void setFzjqk(String fzjqk) {
        this.fzjqk = fzjqk;
    }
}
