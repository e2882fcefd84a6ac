/*
 * Stand-in backend: rows of JSON kept per user, with ids handed out in order; the base of the
 * areas' data that keep such rows.
 */
package freightapp.standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class UserRows {
    protected int nextId = 1;

    /** Gives the row a new id, marks it as the user's and keeps it in rows. */
    public JSONObject add(List<JSONObject> rows, Store.User user, JSONObject row) {
        row.put("id", nextId++);
        row.put("ownerId", user.id);
        rows.add(row);
        return row;
    }

    /** The user's rows, in the order they were added. */
    public List<JSONObject> of(List<JSONObject> rows, Store.User user) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject row : rows) {
            if (row.getIntValue("ownerId") == user.id) mine.add(row);
        }
        return mine;
    }

    /** The user's row with this id, or null. */
    public JSONObject find(List<JSONObject> rows, Store.User user, int id) {
        for (JSONObject row : of(rows, user)) {
            if (row.getIntValue("id") == id) return row;
        }
        return null;
    }
}
