/*
 * Stand-in backend: the endpoints of the app's service screens.
 */
package freightapp.standin;

final class ServiceApi {
    private ServiceApi() {
    }

    static void register(StandInServer server) {
    }
}
