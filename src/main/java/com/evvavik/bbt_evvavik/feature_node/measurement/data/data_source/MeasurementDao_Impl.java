/*
 * Room's implementation of MeasurementDao, turning Measurement objects into SQLite rows and back.
 * Writes go through two adapters built once in the constructor, and CoroutinesRoom.execute runs
 * each write inside a transaction. Reads build a RoomSQLiteQuery and map each cursor row to a
 * Measurement. They either return one result from a suspend call or wrap the mapping in a Flow
 * that repeats it when the Measurement table changes. The part column stores the enum constant's
 * name, converted by the two switch helpers at the end.
 */
package com.evvavik.bbt_evvavik.feature_node.measurement.data.data_source;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement;
import com.evvavik.bbt_evvavik.feature_node.measurement.domain.util.MeasurementPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MeasurementDao_Impl implements MeasurementDao {
  // The database shared with the two adapters and with every query; the write paths rely on its
  // transaction methods and the Flow paths on its invalidation tracker.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Measurement> __insertionAdapterOfMeasurement;

  private final EntityDeletionOrUpdateAdapter<Measurement> __deletionAdapterOfMeasurement;

  public MeasurementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeasurement = new EntityInsertionAdapter<Measurement>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE comes from the REPLACE conflict strategy: an insert whose id already exists
        // deletes that row and writes the new one in its place.
        return "INSERT OR REPLACE INTO `Measurement` (`temperature`,`part`,`timeStamp`,`userId`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Measurement value) {
        // Parameter positions follow the column list in createQuery: 1 temperature, 2 part as
        // text, 3 timeStamp, 4 userId, 5 id.
        stmt.bindDouble(1, value.getTemperature());
        if (value.getPart() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __MeasurementPart_enumToString(value.getPart()));
        }
        stmt.bindLong(3, value.getTimeStamp());
        stmt.bindLong(4, value.getUserId());
        // A null id binds NULL, so SQLite assigns the next row id; a set id either inserts a row
        // with that id or replaces the existing one.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__deletionAdapterOfMeasurement = new EntityDeletionOrUpdateAdapter<Measurement>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Measurement` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Measurement value) {
        // A Measurement with a null id binds NULL, and id = NULL matches no row, so deleting an
        // unsaved Measurement changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public Object insertMeasurement(final Measurement measurement, final Continuation<? super Long> continuation) {
    // Passing true selects Room's transaction executor, and the callable still opens its own
    // transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the written row: for example 7 for a new row that SQLite
          // numbered 7, or the existing id when a row was replaced.
          long _result = __insertionAdapterOfMeasurement.insertAndReturnId(measurement);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Ending without setTransactionSuccessful, as after an exception, rolls the insert back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMeasurement(final Measurement measurement, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, which is dropped here, so callers cannot
          // tell whether any row matched.
          __deletionAdapterOfMeasurement.handle(measurement);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Measurement>> getMeasurements() {
    final String _sql = "SELECT * FROM Measurement";
    // The statement is acquired from Room's pool once and reused by every re-run of the Flow, so
    // it is released only in the callable's finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false runs the query outside a transaction. The table array tells the invalidation
    // tracker which writes should make the Flow run the callable again and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Measurement"}, new Callable<List<Measurement>>() {
      @Override
      public List<Measurement> call() throws Exception {
        // The third argument false keeps the cursor as returned instead of copying it into memory
        // first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run and throw if a column is missing,
          // so SELECT * stays correct whatever column order the table has.
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<Measurement> _result = new ArrayList<Measurement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final MeasurementPart _tmpPart;
            // Converts the stored text back to the enum; text that matches no constant name throws
            // and fails this emission.
            _tmpPart = __MeasurementPart_stringToEnum(_cursor.getString(_cursorIndexOfPart));
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final Integer _tmpId;
            // id is read as a nullable Integer because the column allows NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.add(new Measurement(_tmpTemperature,_tmpPart,_tmpTimeStamp,_tmpUserId,_tmpId));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Measurement>> getMeasurementsByUserId(final int userId) {
    final String _sql = "SELECT * FROM Measurement WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is bound once when the Flow is built, so every re-run queries the same user; a
    // different user needs a new call.
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Measurement"}, new Callable<List<Measurement>>() {
      @Override
      public List<Measurement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Measurement> _result = new ArrayList<Measurement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final MeasurementPart _tmpPart;
            _tmpPart = __MeasurementPart_stringToEnum(_cursor.getString(_cursorIndexOfPart));
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.add(new Measurement(_tmpTemperature,_tmpPart,_tmpTimeStamp,_tmpUserId,_tmpId));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getMeasurementById(final int id, final Continuation<? super Measurement> continuation) {
    final String _sql = "SELECT * FROM Measurement WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cancellation signal lets a cancelled coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Measurement>() {
      @Override
      public Measurement call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Measurement _result;
          // Only the first row is mapped. Since id is the primary key, at most one row matches,
          // and no match yields null.
          if(_cursor.moveToFirst()) {
            final float _tmpTemperature;
            _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            final MeasurementPart _tmpPart;
            _tmpPart = __MeasurementPart_stringToEnum(_cursor.getString(_cursorIndexOfPart));
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result = new Measurement(_tmpTemperature,_tmpPart,_tmpTimeStamp,_tmpUserId,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot query, so the statement goes back to the pool as soon as the cursor
          // is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the enum column uses the helpers below.
    return Collections.emptyList();
  }

  // Stores each constant under its exact name, for example Ear as "Ear". Renaming a constant would
  // leave older rows holding text that __MeasurementPart_stringToEnum no longer accepts.
  private String __MeasurementPart_enumToString(@Nullable final MeasurementPart _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case Object: return "Object";
      case Ear: return "Ear";
      case Oral: return "Oral";
      case Rectal: return "Rectal";
      case Liquid: return "Liquid";
      case Pacifier: return "Pacifier";
      case Ambient: return "Ambient";
      case Animal: return "Animal";
      case Forehead: return "Forehead";
      case Basal: return "Basal";
      case Axillary: return "Axillary";
      case Bath: return "Bath";
      case Diaper: return "Diaper";
      case ASICForehead: return "ASICForehead";
      case HotWater: return "HotWater";
      case Pill: return "Pill";
      case Period: return "Period";
      case Humidity: return "Humidity";
      // Thrown for any constant not listed above.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  // Inverse of __MeasurementPart_enumToString. The match is exact and case-sensitive, so "ear" or
  // " Ear" throws IllegalArgumentException, while null maps to null.
  private MeasurementPart __MeasurementPart_stringToEnum(@Nullable final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "Object": return MeasurementPart.Object;
      case "Ear": return MeasurementPart.Ear;
      case "Oral": return MeasurementPart.Oral;
      case "Rectal": return MeasurementPart.Rectal;
      case "Liquid": return MeasurementPart.Liquid;
      case "Pacifier": return MeasurementPart.Pacifier;
      case "Ambient": return MeasurementPart.Ambient;
      case "Animal": return MeasurementPart.Animal;
      case "Forehead": return MeasurementPart.Forehead;
      case "Basal": return MeasurementPart.Basal;
      case "Axillary": return MeasurementPart.Axillary;
      case "Bath": return MeasurementPart.Bath;
      case "Diaper": return MeasurementPart.Diaper;
      case "ASICForehead": return MeasurementPart.ASICForehead;
      case "HotWater": return MeasurementPart.HotWater;
      case "Pill": return MeasurementPart.Pill;
      case "Period": return MeasurementPart.Period;
      case "Humidity": return MeasurementPart.Humidity;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }
}
