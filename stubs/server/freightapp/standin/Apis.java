/*
 * The stand-in backend's endpoints (see StandInServer), one class per area of the API.
 */
package freightapp.standin;

final class Apis {
    private Apis() {
    }

    static void register(StandInServer server) {
        AccountApi.register(server);
        GoodsApi.register(server);
        OrderApi.register(server);
        MineApi.register(server);
        ServiceApi.register(server);
        CarrierApi.register(server);
        GeocoderApi.register(server);
    }
}
