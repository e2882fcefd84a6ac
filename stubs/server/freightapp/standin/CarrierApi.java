/*
 * Stand-in backend: the endpoints of the app's carrier screens.
 */
package freightapp.standin;

final class CarrierApi {
    private CarrierApi() {
    }

    static void register(StandInServer server) {
    }
}
