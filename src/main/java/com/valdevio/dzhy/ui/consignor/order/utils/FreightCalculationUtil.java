package com.valdevio.dzhy.ui.consignor.order.utils;

import java.math.BigDecimal;

/**
 * Static helpers that price cargo loss and freight with BigDecimal, rounded to two decimals
 * half-up. MathUtil's own behaviour is not shown, so its extra arguments are passed through as
 * they stand.
 */
public class FreightCalculationUtil {

    /**
     * 损耗金额算法
     *
     * @param loseWeight            损耗吨数比例
     * @param unloadNum             卸货数量
     * @param loadNum               装货数量
     * @param goodsRealPrice        货物实际价格
     * @param shipperLoseWeightType 单元单位（ 1吨 2方）
     * @param loseWeightNum         损耗吨数数量
     */
    //损耗金额算法
    public static BigDecimal loseGoodsPrice(BigDecimal loseWeight, Double unloadNum, Double loadNum, BigDecimal goodsRealPrice, Integer shipperLoseWeightType, Integer isLoseMoneyIncludeFreight, BigDecimal freight, Integer loseWeightNum) {
        //损耗的总重 = 装货数量 - 卸货数量
        BigDecimal delta = MathUtil.subtract(new BigDecimal(loadNum), new BigDecimal(unloadNum));
        // Returns 0 whenever there is no loss beyond the allowance, so callers always get a
        // non-null amount.
        BigDecimal lossTotalPrice = new BigDecimal(0);
        // Prices loss only when load exceeds unload and the shortfall also exceeds loseWeight. For
        // example, load 30, unload 29.5 and loseWeight 0.2 give a delta of 0.5, so the loss is
        // priced.
        if (BigDecimal.ZERO.compareTo(delta) < 0 && loseWeight.compareTo(delta) < 0) {//有损耗时再计算损耗价格

            // The last argument is 0 for type 1 (ton), 1 for type 2 (cubic metre) and 4 for any
            // other value. A null type throws when it is unboxed.
            BigDecimal lossWeight = MathUtil.subtract(delta, loseWeight, loseWeightNum,
                    shipperLoseWeightType == 1 ? 0 : (shipperLoseWeightType == 2 ? 1 : 4)  //1：吨取0,2：方取1,其余取4
            );
            // Only here is the freight added to the unit price. A null freight is passed straight
            // to MathUtil.
            if (isLoseMoneyIncludeFreight == 1) {//损耗金额包含运费，则单价设为货物实际价格+运费单价
                goodsRealPrice = MathUtil.add(freight, goodsRealPrice);
            }
            // Example: a lossWeight of 0.3 at a unit price of 100 gives 30.00.
            lossTotalPrice = MathUtil.multiply(lossWeight, goodsRealPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return lossTotalPrice;
    }

    /**
     * 运费算法
     *
     * @param loseWeight 损耗吨数比例
     * @param unloadNum  卸货数量
     * @param loadNum    装货数量
     * @param loseMoney  损耗金额
     * @param goodsPrice 货物单价
     */
    //运费计算规则
    public static BigDecimal freight(BigDecimal loseWeight, Double unloadNum, Double loadNum, BigDecimal goodsPrice, BigDecimal loseMoney, Integer clearingForm, Integer settleTonType) {
        // Used as the scale for the intermediate multiply and subtract calls.
        Integer scale = 2;
        BigDecimal freight = new BigDecimal(0);
        // Manual clearing returns goodsPrice itself, read as the hand-entered freight, and ignores
        // every quantity and loseMoney.
        if (clearingForm == 2) {//3.清算规则为手工 运费为手工输入的
            return goodsPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
        }

        // Type 2 settles on the unloaded quantity, type 3 on the loaded quantity, and any other
        // value falls to the final branch. Null settleTonType or clearingForm throws when unboxed.
        if (settleTonType == 2) {//2.按卸货吨数
            //  如果卸货重量大于等于装货重量, 取卸货重量
            if (unloadNum >= loadNum) {
                //结算价格 = 卸货数量 * 货物单价
                freight = MathUtil.multiply(new BigDecimal(unloadNum), goodsPrice, scale);
            } else {//卸货重量小于装货重量
                //     1.损耗金额算法取非负数
                //     2.损耗金额≤0，则运费单价=货物单价
                if (BigDecimal.ZERO.compareTo(loseMoney) >= 0) {
                    // 结算价格 = 卸货数量 * 货物单价
                    freight = MathUtil.multiply(new BigDecimal(unloadNum), goodsPrice, scale);
                } else {
                    // 结算价格 = 卸货数量 * 货物单价 - 损耗金额
                    freight = MathUtil.subtract(MathUtil.multiply(new BigDecimal(unloadNum), goodsPrice, scale), loseMoney, scale);
                }
            }
        } else if (settleTonType == 3) {//3.按装货吨数
            // 结算价格 = 装货数量 * 货物单价 - 损耗金额
            freight = MathUtil.subtract(MathUtil.multiply(new BigDecimal(loadNum), goodsPrice, scale), loseMoney, scale);
        } else {//1.按卸货吨数做损耗
            //  如果卸货重量大于等于装货重量, 取装货重量
            if (unloadNum >= loadNum) {
                //结算价格 = 装货数量 * 货物单价
                freight = MathUtil.multiply(new BigDecimal(loadNum), goodsPrice, scale);
            } else {//卸货重量小于装货重量
                //     1.损耗金额算法取非负数
                //     2.损耗金额≤0，则运费单价=货物单价
                if (BigDecimal.ZERO.compareTo(loseMoney) >= 0) {
                    // 结算价格 = 卸货数量 * 货物单价
                    freight = MathUtil.multiply(new BigDecimal(unloadNum), goodsPrice, scale);
                } else {
                    // 结算价格 = 卸货数量 * 货物单价 - 损耗金额
                    freight = MathUtil.subtract(MathUtil.multiply(new BigDecimal(unloadNum), goodsPrice, scale), loseMoney, scale);
                }
            }
        }
        // Every branch ends at two decimals half-up. For example, unload 29.5 × price 100 − loss
        // 30 gives 2920.00.
        return freight.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 运费算法，结果同freight
     *
     * @param loseWeight 损耗吨数比例
     * @param unloadNum  卸货数量
     * @param loadNum    装货数量
     * @param loseMoney  损耗金额
     * @param goodsPrice 货物单价
     */
    //运费计算规则
    public static BigDecimal freightNoChange(BigDecimal loseWeight, Double unloadNum, Double loadNum, BigDecimal goodsPrice, BigDecimal loseMoney, Integer clearingForm, Integer settleTonType) {
            // Only delegates, so its result always equals freight() for the same arguments.
            BigDecimal freight = freight(loseWeight, unloadNum, loadNum, goodsPrice, loseMoney, clearingForm,settleTonType);
        return freight;
    }


}
