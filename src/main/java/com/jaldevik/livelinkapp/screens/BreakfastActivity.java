/*
 * Shows the breakfast report layout under a toolbar titled "Breakfast Report". The toolbar's back
 * icon runs the normal back action, and its menu clicks go to onOptionsItemSelected, which leaves
 * them to the default handling.
 */
package com.jaldevik.livelinkapp.screens;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jaldevik.livelinkapp.R;

public class BreakfastActivity extends AppCompatActivity {

    private void setUpToolbar(String title) {
        Toolbar dtoolbar = (Toolbar) findViewById(R.id.top_tool_bar);
        dtoolbar.setTitle("Breakfast Report");

        // Toolbar item clicks go through onOptionsItemSelected, so anything handled there covers
        // both this listener and the action bar.
        dtoolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                return onOptionsItemSelected(menuItem);
            }
        });

        setSupportActionBar(dtoolbar);
        dtoolbar.setNavigationIcon(R.drawable.ic_back);
        // A click on the navigation icon behaves like the system back key.
        dtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_breakfast);
    setUpToolbar("Breakfast Report");

  }

    /**
     * Returning true without inflating a menu lets the options menu be shown, though it has no
     * items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
