/*
 * Carries one day's weather as four text fields with plain getters and setters; the temperatures
 * are strings, not numbers, so any comparison or arithmetic needs them parsed first, and nothing
 * here checks or converts a value.
 */
package com.valdevio.dzhy.bean;

/**
 * 一天的天气
 */
public class WeatherBean {
    /**
     * 天气描述，如 多云
     */
    private String weather;
    /**
     * 最高温度
     */
    private String tempHigh;
    /**
     * 最低温度
     */
    private String tempLow;
    /**
     * 天气图标（mipmap 资源名）
     */
    private String weatherImg;

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTempHigh() {
        return tempHigh;
    }

    public void setTempHigh(String tempHigh) {
        this.tempHigh = tempHigh;
    }

    public String getTempLow() {
        return tempLow;
    }

    public void setTempLow(String tempLow) {
        this.tempLow = tempLow;
    }

    public String getWeatherImg() {
        return weatherImg;
    }

    public void setWeatherImg(String weatherImg) {
        this.weatherImg = weatherImg;
    }
}
