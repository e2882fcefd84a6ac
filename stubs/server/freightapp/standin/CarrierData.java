/*
 * The stand-in backend's state for the carrier screens (see CarrierApi): each driver's profile
 * (real name, ID number, signature, vehicles), the wallet's oil money and the
 * oil cards' balances with their records, the watermarked photos and the reported track.
 */
package freightapp.standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CarrierData {
    /** Oil platforms by oilFlag (the app's OilListActivity: 1 万金油, 2 G7能源). */
    public static final int WJY = 1;
    public static final int G7 = 2;

    /** Oil record types as the app's OilRecordAdapter shows them: money out, money in. */
    public static final int RECORD_RECHARGE = 1;
    public static final int RECORD_BACK_MONEY = 2;

    /** A vehicle bound to a driver. */
    public static class Car {
        public int carId;
        public String cardNo;
    }

    /** A carrier user's profile and oil money. */
    public static class Driver {
        public String name;
        public String idCard;
        /** Path of the driver's signature image among the stored files. */
        public String signature;
        public final List<Car> cars = new ArrayList<>();
        /** The wallet's oil money (yuan). */
        public double oilBalance;
        /** Balance on each oil platform's card, by oilFlag. */
        public final Map<Integer, Double> cardBalances = new HashMap<>();
        /** The wallet oil money's records (the shape of the app's OilRecord), newest first. */
        public final List<JSONObject> oilRecords = new ArrayList<>();

        public Car addCar(int carId, String cardNo) {
            Car car = new Car();
            car.carId = carId;
            car.cardNo = cardNo;
            cars.add(car);
            return car;
        }

        public double cardBalance(int oilFlag) {
            Double balance = cardBalances.get(oilFlag);
            return balance == null ? 0 : balance;
        }
    }

    public final Map<Integer, Driver> drivers = new HashMap<>();
    /** The billing side: whether an oil card recharge gets paid (false: every recharge stays unpaid). */
    public boolean rechargePaid;
    /** Address stamped on each watermarked photo, by stored path. */
    public final Map<String, String> watermarks = new LinkedHashMap<>();
    /** Track points reported by each user ({lat, lng}), by user id. */
    public final Map<Integer, List<double[]>> tracks = new HashMap<>();

    public Driver driver(Store.User user) {
        Driver driver = drivers.get(user.id);
        if (driver == null) {
            driver = new Driver();
            drivers.put(user.id, driver);
        }
        return driver;
    }
}
