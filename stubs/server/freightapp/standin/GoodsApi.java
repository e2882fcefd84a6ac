/*
 * Stand-in backend: the endpoints of the app's goods screens.
 */
package freightapp.standin;

final class GoodsApi {
    private GoodsApi() {
    }

    static void register(StandInServer server) {
    }
}
