/*
 * The stand-in backend's state for the service screens (see ServiceApi): the information modules
 * with their news, the banners, and the carriers and vehicles the search finds (drivers and bosses
 * with their bank cards and teams). The search finds waybills among OrderData's orders.
 */
package freightapp.standin;

import java.util.ArrayList;
import java.util.List;

public class ServiceData {
    /** An information module: one tab of the service home. */
    public static class Module {
        public int moduleId;
        public String moduleName;
        public String moduleCode;
    }

    /** A news item or a banner (the shape of the app's ServerNews). */
    public static class News {
        public int id;
        public int moduleId;
        public String title;
        public String image = "";
        public String createTime;
    }

    /** A carrier: type 0 driver, 1 boss; a boss's team are the drivers in members. */
    public static class Person {
        public int id;
        public int type;
        public String username;
        public String phone;
        public String idCard;
        public String photo = "";
        public int level;
        public int orderQuantity;
        public int cancellationTimes;
        /** Verification results: 0 not checked, 1 passed, 2 failed. */
        public int authenticationResult;
        public int vivoMonitoringResult;
        public final List<BankCard> bankCards = new ArrayList<>();
        public final List<Integer> members = new ArrayList<>();
    }

    public static class BankCard {
        public String cardName;
        public String cardNo;
        public int verificationResult;
    }

    /** A vehicle of a carrier. */
    public static class Car {
        public int id;
        public int ownerId;
        public String carNo;
        public String carLength;
        public String carContainer;
        public String vehicleOwner;
        public int isDriverStatement;
        public String affiliationAgreement = "";
        public String frontDriverLicense = "";
        public String frontOfficeLicense = "";
        public String trailerDriverLicense = "";
        public String trailerOfficeLicense = "";
    }

    public final List<Module> modules = new ArrayList<>();
    public final List<News> news = new ArrayList<>();
    public final List<News> banners = new ArrayList<>();
    public final List<Person> people = new ArrayList<>();
    public final List<Car> cars = new ArrayList<>();
    private int nextId = 1;

    public ServiceData() {
        addModule(5, "最新资讯");
        addModule(2, "天气资讯");
        addModule(3, "路况资讯");
    }

    public Module addModule(int moduleId, String name) {
        Module module = new Module();
        module.moduleId = moduleId;
        module.moduleName = name;
        module.moduleCode = "module" + moduleId;
        modules.add(module);
        return module;
    }

    public Module module(int moduleId) {
        for (Module module : modules) {
            if (module.moduleId == moduleId) return module;
        }
        return null;
    }

    /** Adds a news item to a module; the newest comes first in its list. */
    public News addNews(int moduleId, String title) {
        News item = newsItem(title);
        item.moduleId = moduleId;
        news.add(0, item);
        return item;
    }

    public News addBanner(String title) {
        News item = newsItem(title);
        banners.add(item);
        return item;
    }

    private News newsItem(String title) {
        News item = new News();
        item.id = nextId++;
        item.title = title;
        item.createTime = String.format("2024-05-%02d 08:00:00", 1 + item.id % 28);
        return item;
    }

    public Person addPerson(int type, String username, String phone) {
        Person person = new Person();
        person.id = nextId++;
        person.type = type;
        person.username = username;
        person.phone = phone;
        person.idCard = "";
        people.add(person);
        return person;
    }

    public Person person(int id) {
        for (Person person : people) {
            if (person.id == id) return person;
        }
        return null;
    }

    public Car addCar(Person owner, String carNo, String carLength, String carContainer) {
        Car car = new Car();
        car.id = nextId++;
        car.ownerId = owner.id;
        car.carNo = carNo;
        car.carLength = carLength;
        car.carContainer = carContainer;
        car.vehicleOwner = owner.username;
        cars.add(car);
        return car;
    }

    public Car car(int id) {
        for (Car car : cars) {
            if (car.id == id) return car;
        }
        return null;
    }
}
