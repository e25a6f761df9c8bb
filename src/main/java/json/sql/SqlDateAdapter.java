/*
 * Gson adapter that reads and writes java.sql.Date as text in the pattern "MMM d, yyyy", with JSON
 * null mapped to Java null both ways. Its factory hands out a new adapter only for that exact
 * type. Each adapter owns one SimpleDateFormat and locks on itself around parse and format, since
 * that class is not thread-safe.
 */
package json.sql;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

final class SqlDateAdapter extends TypeAdapter<Date> {

  static final TypeAdapterFactory factory = new TypeAdapterFactory() {
    @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      // Exact raw-type match, so subclasses are not handled; null lets Gson try its next factory.
      return typeToken.getRawType() == Date.class
          ? (TypeAdapter<T>) new SqlDateAdapter()
          : null;
    }
  };

  private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateAdapter() {
  }

  @Override public Date read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    String s = in.nextString();
    try {
      synchronized (this) {
        java.util.Date utilDate = format.parse(s);
        // Only the millisecond value of the parsed moment is kept, taken in the default time zone.
        return new Date(utilDate.getTime());
      }
    } catch (ParseException e) {
      throw new JsonSyntaxException(
          "Failed parsing '" + s + "' as SQL Date; at path " + in.getPreviousPath(), e);
    }
  }

  @Override public void write(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    String dateString;
    synchronized (this) {
      dateString = format.format(value);
    }
    out.value(dateString);
  }
}
