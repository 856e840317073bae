/*
 * Maps BasePickPhotoBean to the BASE_PICK_PHOTO_BEAN table, which has an autoincrement _id key and
 * a nullable PATH text column. greenDAO's AbstractDao calls bindValues to fill insert and update
 * statements, readKey and readEntity to turn cursor rows back into objects, and
 * updateKeyAfterInsert to copy the new row id into the entity. The column order in Properties, the
 * CREATE statement, the bind indices and the cursor offsets must stay in step.
 */
package com.draderix.jap.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.draderix.jap.bean.BasePickPhotoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BasePickPhotoBeanDao extends AbstractDao<BasePickPhotoBean, Long> {

public static final String TABLENAME = "BASE_PICK_PHOTO_BEAN";

/**
 * Properties of entity BasePickPhotoBean.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public static class Properties {
    /**
     * Ordinal 0 matches cursor offset 0 and bind index 1, because statement parameters start at 1.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Path = new Property(1, String.class, "path", false, "PATH");
}


public BasePickPhotoBeanDao(DaoConfig config) {
    super(config);
}
    
public BasePickPhotoBeanDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
}

/** Creates the underlying database table. */
public static void createTable(Database db, boolean ifNotExists) {
    // With ifNotExists true, running this on an existing table does nothing instead of failing.
    String constraint = ifNotExists? "IF NOT EXISTS ": "";
    db.execSQL("CREATE TABLE " + constraint + "\"BASE_PICK_PHOTO_BEAN\" (" + //
            "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
            "\"PATH\" TEXT);"); // 1: path
}

/** Drops the underlying database table. */
public static void dropTable(Database db, boolean ifExists) {
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_PICK_PHOTO_BEAN\"";
    db.execSQL(sql);
}

@Override
protected final void bindValues(DatabaseStatement stmt, BasePickPhotoBean entity) {
    // Clearing comes first because null fields are skipped, not bound. A reused statement would
    // otherwise keep the previous entity's value, while a cleared parameter binds as NULL.
    stmt.clearBindings();
 
    Long id = entity.getId();
    // A null id is left unbound, so on insert SQLite assigns the next autoincrement key.
    if (id != null) {
        stmt.bindLong(1, id);
    }
 
    String path = entity.getPath();
    if (path != null) {
        stmt.bindString(2, path);
    }
}

@Override
protected final void bindValues(SQLiteStatement stmt, BasePickPhotoBean entity) {
    stmt.clearBindings();
 
    Long id = entity.getId();
    if (id != null) {
        stmt.bindLong(1, id);
    }
 
    String path = entity.getPath();
    if (path != null) {
        stmt.bindString(2, path);
    }
}

@Override
public Long readKey(Cursor cursor, int offset) {
    // The offset lets the same reader work when this entity's columns start at a nonzero position
    // in the cursor.
    return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
}    

@Override
public BasePickPhotoBean readEntity(Cursor cursor, int offset) {
    BasePickPhotoBean entity = new BasePickPhotoBean( //
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // path
    );
    return entity;
}
     
@Override
public void readEntity(Cursor cursor, BasePickPhotoBean entity, int offset) {
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
}
 
@Override
protected final Long updateKeyAfterInsert(BasePickPhotoBean entity, long rowId) {
    // Writes the new row id back, so the caller's object now carries its key and hasKey returns
    // true.
    entity.setId(rowId);
    return rowId;
}
    
@Override
public Long getKey(BasePickPhotoBean entity) {
    // A null entity yields a null key rather than an exception.
    if(entity != null) {
        return entity.getId();
    } else {
        return null;
    }
}

@Override 
public boolean hasKey(BasePickPhotoBean entity) {
    // The entity counts as keyed only while its id is non-null.
    return entity.getId() != null;
}

@Override
protected final boolean isEntityUpdateable() {
    return true;
}
    
}
