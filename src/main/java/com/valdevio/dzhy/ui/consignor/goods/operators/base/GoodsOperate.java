/*
 * Shows or hides one goods action view and wires its click, based on the current shipper role and
 * the goods' state. It also keeps a static list of listeners to be told when goods data needs
 * reloading. Callers go through `with`, which builds the subclass through its no-argument
 * constructor, fills target, activity and goods through `set`, and then runs `init`. Subclasses
 * supply `stateAble` and the click handling. The listener list is static, so every instance and
 * caller shares it.
 */
package com.valdevio.dzhy.ui.consignor.goods.operators.base;

import android.os.Bundle;
import android.view.View;

import com.lorrovik.alib.base.BaseActivity;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.Goods;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;
import com.valdevio.dzhy.ui.consignor.goods.enums.GoodsState;

import java.util.LinkedList;

public abstract class GoodsOperate
        implements
        View.OnClickListener {

    /**
     * Static, so a registration outlives any single operate instance and stays until
     * removeListener is called.
     */
    private static LinkedList<OnNeedRefreshGoodsListener> listeners = new LinkedList<>();

    protected BaseActivity mActivity;
    protected View mTarget;
    protected Goods mGoodsInfo;
    protected GoodsState mGoodsState;

    /**
     * mGoodsState is only assigned when goods_info is non-null, so with null goods a fresh
     * instance reaches stateAble with a null state.
     */
    private void set(View target, BaseActivity activity, Goods goods_info) {
        this.mTarget = target;
        this.mActivity = activity;
        this.mGoodsInfo = goods_info;
        if (goods_info != null)
            this.mGoodsState = goods_info.getGoodsState();
    }

    /**
     * Needs a non-null mTarget; when one is missing, the exception ends up in the catch inside
     * `with`.
     */
    protected void init() {
        if (targetAble()) {
            mTarget.setVisibility(View.VISIBLE);
            mTarget.setOnClickListener(this);
        } else {
            mTarget.setVisibility(View.GONE);
            mTarget.setOnClickListener(null);
        }
    }

    /**
     * With no goods, the bundle comes back empty and has no "id" key.
     */
    protected Bundle createGoodsIdBundle() {
        Bundle bundle = new Bundle();
        if (mGoodsInfo != null) bundle.putInt("id", mGoodsInfo.getId());
        return bundle;
    }

    protected boolean targetAble() {
        return roleAble() && stateAble();
    }

    protected abstract boolean stateAble();

    //所有者角色或有全权权限的员工才能显示
    protected boolean isAlmightyRole() {
        // True for exactly these six roles; any other role, including null, gives false.
        return User.INSTANCE.getShipperRole() == ShipperRole.ADMIN
                ||
                User.INSTANCE.getShipperRole() == ShipperRole.RELEASE

                || User.INSTANCE.getShipperRole() == ShipperRole.WORKER
                ||
                User.INSTANCE.getShipperRole() == ShipperRole.OFFICER
                ||
                User.INSTANCE.getShipperRole() == ShipperRole.SITE
                ||
                User.INSTANCE.getShipperRole() == ShipperRole.POUND;

    }

    protected boolean roleAble() {
        return isAlmightyRole();
    }

    /**
     * Any failure here, such as a subclass with no accessible no-argument constructor or an error
     * in init, is printed and swallowed, so the target view keeps its previous state.
     */
    public static void with(Class<? extends GoodsOperate> clazz
            , View target
            , BaseActivity activity
            , Goods goods_info) {
        try {
            GoodsOperate operate = clazz.newInstance();
            operate.set(target, activity, goods_info);
            operate.init();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void needRefresh() {
        for (OnNeedRefreshGoodsListener listener : listeners) {
            // Each call has its own try, so one listener that throws does not stop the rest.
            try {
                listener.onNeedRefreshGoods();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void addListener(OnNeedRefreshGoodsListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public static void removeListener(OnNeedRefreshGoodsListener listener) {
        listeners.remove(listener);
    }

}
