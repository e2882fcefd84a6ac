/*
 * Single-method callback interface that hands a file name to its implementer.
 */
package com.pelmeria.camera;

//拍照接管接口
public interface OnCameraTakeOverListener{
    void onOver(String filename);
}
