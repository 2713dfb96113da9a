/*
 * Builds a list screen from the name column of the images table in the database named by the
 * shared config. When the config's in-app flag is set, it asks UpgradeManager to load purchases,
 * passing onPurchasesLoaded as the callback. That callback shows the upgrade dialog only if
 * showNextTime() was called on the presenter beforehand. Accepting the dialog starts a purchase of
 * the config's upgrade product and passes onUpgradeFinish as its completion.
 */
package com.draberel.basegallery;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.draberel.inapp.UpgradeManager;

/**
 * Lists the images named in the app's database and offers the upgrade.
 */
public class DatabaseViewActivity extends ListActivity {
    /**
     * Inner-class instance tied to this activity, so its dialogs use this activity as their
     * context.
     */
    private final UpgradeDialogPresenter upgradeDialogPresenter = new UpgradeDialogPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sharedConfig must be installed before onCreate runs; while it is null, the getters below
        // throw NullPointerException.
        config c = config.sharedConfig;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        SQLiteDatabase db = openOrCreateDatabase(c.getDB_Name(), MODE_PRIVATE, null);
        // On a first run this creates the table, so the SELECT returns no rows instead of failing;
        // an existing table is left unchanged.
        db.execSQL("CREATE TABLE IF NOT EXISTS images (name TEXT)");
        Cursor cursor = db.rawQuery("SELECT name FROM images", null);
        // Names are added in the order SQLite returns them, since the query has no ORDER BY.
        while (cursor.moveToNext()) {
            adapter.add(cursor.getString(0));
        }
        cursor.close();
        db.close();
        setListAdapter(adapter);
        if (c.getInAppFlag()) UpgradeManager.getInstance().loadPurchases(this::onPurchasesLoaded);
    }

    public UpgradeDialogPresenter getUpgradeDialogPresenter() {
        return upgradeDialogPresenter;
    }

    public void onPurchasesLoaded() {
        // The flag is cleared before showing, so a later load shows no dialog unless
        // showNextTime() is called again.
        if (upgradeDialogPresenter.showNextTime) {
            upgradeDialogPresenter.showNextTime = false;
            upgradeDialogPresenter.showUpgradeDialog();
        }
    }

    public void onUpgradeFinish() {
    }

    public class UpgradeDialogPresenter {
        private boolean showNextTime;

        /**
         * Each call builds and shows a new dialog; only the positive button has an action.
         */
        public void showUpgradeDialog() {
            new AlertDialog.Builder(DatabaseViewActivity.this)
                    .setMessage("Upgrade to remove ads?")
                    .setPositiveButton("Upgrade", (dialog, which) -> UpgradeManager.getInstance()
                            .purchase(config.sharedConfig.getUpgradeInAppId(), () -> onUpgradeFinish()))
                    .show();
        }

        public void showNextTime() {
            showNextTime = true;
        }
    }
}
