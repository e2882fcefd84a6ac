/*
 * Search conditions for an invoice record list: an optional time range plus keywords, with the
 * range available both as Date values and as "yyyy-MM-dd HH:mm:ss" strings produced by one
 * SimpleDateFormat held per instance.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 我的开票条件
 */
public class InvoiceRecordSearchIO {

    private Date startTime;
    private Date endTime;
    private String keyWords;

    /**
     * getStartTimeStr and getEndTimeStr both format through this instance, so replacing it through
     * setSdf changes both string forms.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public Date getStartTime() {
        return startTime;
    }
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns null, not an empty string, when no start time is set.
     */
    public String getStartTimeStr(){
        if(startTime != null){
            return sdf.format(startTime);
        }
        return null;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public SimpleDateFormat getSdf() {
        return sdf;
    }

    public void setSdf(SimpleDateFormat sdf) {
        this.sdf = sdf;
    }

    public String getEndTimeStr(){
        if(endTime != null){
            return sdf.format(endTime);
        }
        return null;
    }

    /**
     * 查看是否范围时间
     *
     * @return true 未正确范围时间 ；false 已正确范围 或 未范围时间条件
     */
    public boolean dateNotRange() {
        // Both bounds null means no range and gives false, and one bound alone gives true. With
        // both set, a start equal to or after the end gives true; for example, start and end both
        // at 09:00 return true.
        if (startTime==null&&endTime==null)
            return false;
        else if (startTime!=null&&endTime==null)
            return true;
        else if (startTime==null&&endTime!=null)
            return true;
        else return startTime.compareTo(endTime) >= 0;
    }

    public boolean haveChooseDate() {
        return startTime != null || endTime != null;
    }
}
