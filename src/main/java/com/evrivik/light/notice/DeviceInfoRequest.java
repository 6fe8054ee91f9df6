package com.evrivik.light.notice;

/**
 * Registers the device: push client id, IMEI, IMSI and MAC.
 */
public class DeviceInfoRequest extends Request {

    private final String clientId;
    private final String imei;
    private final String imsi;
    private final String mac;

    public DeviceInfoRequest(String clientId, String imei, String imsi, String mac) {
        super(TYPE_DEVICE_INFO);
        this.clientId = clientId;
        this.imei = imei;
        this.imsi = imsi;
        this.mac = mac;
    }
}
