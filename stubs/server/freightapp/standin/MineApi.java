/*
 * Stand-in backend: the endpoints of the app's mine screens.
 */
package freightapp.standin;

final class MineApi {
    private MineApi() {
    }

    static void register(StandInServer server) {
    }
}
