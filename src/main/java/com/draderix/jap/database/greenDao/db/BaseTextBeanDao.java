/*
 * Maps BaseTextBean to the BASE_TEXT_BEAN table: a _id autoincrement key, three nullable text
 * columns (PATH, TITLE, TYPE_ONE) and a required TIME integer. AbstractDao uses bindValues to fill
 * statements, readEntity and readKey to rebuild objects from rows, and updateKeyAfterInsert to
 * store the assigned id. Property ordinals, the CREATE column order, the bind indices (ordinal +
 * 1) and the cursor offsets must all agree, so adding a column means changing each of them.
 */
package com.draderix.jap.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.draderix.jap.bean.BaseTextBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BaseTextBeanDao extends AbstractDao<BaseTextBean, Long> {

public static final String TABLENAME = "BASE_TEXT_BEAN";

/**
 * Properties of entity BaseTextBean.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public static class Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Path = new Property(1, String.class, "path", false, "PATH");
    public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
    public final static Property TypeOne = new Property(3, String.class, "typeOne", false, "TYPE_ONE");
    /**
     * The type is primitive long, which is why the table declares TIME NOT NULL and the reader
     * uses getLong without an isNull check.
     */
    public final static Property Time = new Property(4, long.class, "time", false, "TIME");
}


public BaseTextBeanDao(DaoConfig config) {
    super(config);
}
    
public BaseTextBeanDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
}

/** Creates the underlying database table. */
public static void createTable(Database db, boolean ifNotExists) {
    String constraint = ifNotExists? "IF NOT EXISTS ": "";
    // Column order here fixes the cursor offsets used below: _id 0, PATH 1, TITLE 2, TYPE_ONE 3,
    // TIME 4.
    db.execSQL("CREATE TABLE " + constraint + "\"BASE_TEXT_BEAN\" (" + //
            "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
            "\"PATH\" TEXT," + // 1: path
            "\"TITLE\" TEXT," + // 2: title
            "\"TYPE_ONE\" TEXT," + // 3: typeOne
            "\"TIME\" INTEGER NOT NULL );"); // 4: time
}

/** Drops the underlying database table. */
public static void dropTable(Database db, boolean ifExists) {
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_TEXT_BEAN\"";
    db.execSQL(sql);
}

@Override
protected final void bindValues(DatabaseStatement stmt, BaseTextBean entity) {
    // Nullable fields are skipped rather than bound, so clearing first keeps a reused statement
    // from carrying over the last entity's values.
    stmt.clearBindings();
 
    Long id = entity.getId();
    // Leaving a null id unbound lets SQLite pick the autoincrement key on insert.
    if (id != null) {
        stmt.bindLong(1, id);
    }
 
    String path = entity.getPath();
    if (path != null) {
        stmt.bindString(2, path);
    }
 
    String title = entity.getTitle();
    if (title != null) {
        stmt.bindString(3, title);
    }
 
    String typeOne = entity.getTypeOne();
    if (typeOne != null) {
        stmt.bindString(4, typeOne);
    }
    // Time is bound unconditionally because a primitive cannot be null; an entity whose time was
    // never set stores 0.
    stmt.bindLong(5, entity.getTime());
}

@Override
protected final void bindValues(SQLiteStatement stmt, BaseTextBean entity) {
    stmt.clearBindings();
 
    Long id = entity.getId();
    if (id != null) {
        stmt.bindLong(1, id);
    }
 
    String path = entity.getPath();
    if (path != null) {
        stmt.bindString(2, path);
    }
 
    String title = entity.getTitle();
    if (title != null) {
        stmt.bindString(3, title);
    }
 
    String typeOne = entity.getTypeOne();
    if (typeOne != null) {
        stmt.bindString(4, typeOne);
    }
    stmt.bindLong(5, entity.getTime());
}

@Override
public Long readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
}    

@Override
public BaseTextBean readEntity(Cursor cursor, int offset) {
    // Builds the object through the all-argument constructor in column order. Only the four
    // nullable columns get an isNull check.
    BaseTextBean entity = new BaseTextBean( //
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // typeOne
        cursor.getLong(offset + 4) // time
    );
    return entity;
}
     
@Override
public void readEntity(Cursor cursor, BaseTextBean entity, int offset) {
    // Refreshes an existing object in place. Every field is overwritten, and NULL columns become
    // null.
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setTypeOne(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    // No null check is needed because the NOT NULL constraint guarantees TIME always has a value.
    entity.setTime(cursor.getLong(offset + 4));
}
 
@Override
protected final Long updateKeyAfterInsert(BaseTextBean entity, long rowId) {
    // Copies the new row id into the entity so that later updates and deletes can find its row.
    entity.setId(rowId);
    return rowId;
}
    
@Override
public Long getKey(BaseTextBean entity) {
    // A null entity gives a null key instead of throwing.
    if(entity != null) {
        return entity.getId();
    } else {
        return null;
    }
}

@Override 
public boolean hasKey(BaseTextBean entity) {
    // Treats an entity as stored only once its id is non-null.
    return entity.getId() != null;
}

@Override
protected final boolean isEntityUpdateable() {
    // Returning true lets update operations write this entity back by its key.
    return true;
}
    
}
