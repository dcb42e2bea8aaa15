/*
 * Mutable value holder for one set of beauty parameters: several float levels, a filter material
 * from VCProto and a name, each read and written through plain accessors.
 */
package com.selrevan.video.live.chat.model;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public class BeautyInfo {

    /**
     * No range is enforced on any level; setters store whatever float they receive, and each level
     * starts at 0.
     */
    private float eye;
    private float chin;
    private float cheek;
    private float rosy;
    private float white;
    private float dermabrasion;
    /**
     * May stay null; toString then prints null for it.
     */
    private VCProto.Material filterMaterial;
    private String name;


    public float getCheek() {
        return cheek;
    }

    public float getChin() {
        return chin;
    }

    public float getDermabrasion() {
        return dermabrasion;
    }

    public float getEye() {
        return eye;
    }

    public VCProto.Material getFilterMaterial() {
        return filterMaterial;
    }

    public String getName() {
        return name;
    }

    public float getRosy() {
        return rosy;
    }

    public float getWhite() {
        return white;
    }

    public void setCheek(float cheek) {
        this.cheek = cheek;
    }

    public void setChin(float chin) {
        this.chin = chin;
    }

    public void setDermabrasion(float dermabrasion) {
        this.dermabrasion = dermabrasion;
    }

    public void setEye(float eye) {
        this.eye = eye;
    }

    public void setFilterMaterial(VCProto.Material filterMaterial) {
        this.filterMaterial = filterMaterial;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRosy(float rosy) {
        this.rosy = rosy;
    }

    public void setWhite(float white) {
        this.white = white;
    }

    @Override
    public String toString() {
        // Prints every field with the name in single quotes, so a fresh object ends with
        // name='null'}.
        return "BeautyInfo{" +
                "eye=" + eye +
                ", chin=" + chin +
                ", cheek=" + cheek +
                ", rosy=" + rosy +
                ", white=" + white +
                ", dermabrasion=" + dermabrasion +
                ", filterMaterial=" + filterMaterial +
                ", name='" + name + '\'' +
                '}';
    }
}
