package com.pelmeria.camera;

/**
 * 拍照界面上的蒙层类型：决定取景框的形状和提示文字
 */
public enum MongolianLayerType {
    /**
     * 磅单
     */
    DZ_POUND_BILL
}
