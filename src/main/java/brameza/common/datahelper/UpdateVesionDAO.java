/*
 * Keeps one integer version number in a one-row SQLite table, going through DBHelper. Each method
 * opens its own DBHelper, runs one statement and closes it, so no connection is shared between
 * calls. createTable drops and rebuilds the table, insertFunVesion seeds row ID 1 with 0, update
 * overwrites that row and selectfunvesion reads it back. The table must be created and seeded
 * before update or selectfunvesion can find row 1.
 */
package brameza.common.datahelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * 更新包Dao操作类
 * 
 * 
 */
public class UpdateVesionDAO {
	private String tablename = "Vesion";
	private Context context;

	public UpdateVesionDAO(Context mContext) {
		this.context = mContext;
	}

	/**
	 * 
	 * 创建更新包表
	 * 
	 * @throws Exception
	 */
	public void createTable() throws Exception {
		DBHelper dbHelper = new DBHelper(context);
		dbHelper.open();
		// Dropping first lets createTable be rerun, but any stored version is lost.
		String deleteSql = "drop table if exists " + tablename;
		dbHelper.execSQL(deleteSql);
		String sql = "CREATE TABLE " + tablename
				+ " (ID integer primary key, FunVesion int)";
		dbHelper.execSQL(sql);
		dbHelper.close();
	}

	/**
	 * 
	 * 获取功能包版本号
	 * 
	 * @return 功能包版本号
	 * @throws Exception
	 */
	public int selectfunvesion() throws Exception {
		// Stays 0 when row 1 is missing, which is also the seeded value, so a caller cannot tell
		// the two cases apart.
		int FunVesion = 0;
		DBHelper dbHelper = new DBHelper(context);
		dbHelper.open();
		Cursor returncursor = dbHelper.findList(tablename,
				new String[] { "FunVesion" }, "ID = '1'", null, null, null,
				null);
		if (returncursor.getCount() > 0) {
			FunVesion = returncursor.getInt(returncursor.getColumnIndexOrThrow("FunVesion"));
		}
		returncursor.close();
		returncursor = null;
		dbHelper.close();
		return FunVesion;

	}

	/**
	 * 
	 * 插入功能包版本号
	 * 
	 * @throws Exception
	 */
	public void insertFunVesion() throws Exception {
		DBHelper dbHelper = new DBHelper(context);
		dbHelper.open();
		ContentValues values = new ContentValues();
		values.put("ID", 1);
		values.put("FunVesion", 0);
		dbHelper.insert(tablename, values);
		dbHelper.close();
	}

	/**
	 * 
	 * 更新功能包版本
	 * @param funVesion 更新功能包版本号
	 * @throws Exception
	 */
	public void update(int funVesion) throws Exception {
		DBHelper dbHelper = new DBHelper(context);
		dbHelper.open();

		ContentValues initialValues;
		initialValues = new ContentValues();
		initialValues.put("FunVesion", funVesion);
		// The where clause matches only row 1, so this changes nothing until insertFunVesion has
		// run.
		dbHelper.update(tablename, initialValues, "ID = '1'", null);
		dbHelper.close();
		dbHelper = null;
	}

}
