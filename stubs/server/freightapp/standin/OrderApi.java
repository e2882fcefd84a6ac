/*
 * Stand-in backend: the endpoints of the app's order screens.
 */
package freightapp.standin;

final class OrderApi {
    private OrderApi() {
    }

    static void register(StandInServer server) {
    }
}
