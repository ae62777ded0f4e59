/*
 * Hosts the top-level screens in one frame_container: onCreate puts HomeFragment there titled
 * NONI, and each options-menu item builds a fresh fragment and hands it with the item's own title
 * to showScreen. showScreen swaps the container's content and sets the action bar title in one
 * step, so the screen and its title change together.
 */
package com.valmetra.noni.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.valmetra.noni.R;
import com.valmetra.noni.fragments.ContactFragment;
import com.valmetra.noni.fragments.DocumentFragment;
import com.valmetra.noni.fragments.HomeFragment;
import com.valmetra.noni.fragments.IntroductionFragment;
import com.valmetra.noni.fragments.PptFragment;

/**
 * The start: shows HomeFragment in frame_container; the options menu opens the other screens
 * there.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the fragment manager restores the fragment that was shown, so showing
        // Home again here would replace it.
        if (savedInstanceState == null) {
            showScreen(new HomeFragment(), "NONI");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.action_home:
                fragment = new HomeFragment();
                break;
            case R.id.action_introduction:
                fragment = new IntroductionFragment();
                break;
            case R.id.action_presentation:
                fragment = new PptFragment();
                break;
            case R.id.action_documents:
                fragment = new DocumentFragment();
                break;
            case R.id.action_contact:
                fragment = new ContactFragment();
                break;
            // Ids not listed here fall through to the superclass and leave the screen unchanged.
            default:
                return super.onOptionsItemSelected(item);
        }
        // The bar title comes from the menu item, so Home opened from the menu reads Home while
        // the start reads NONI.
        showScreen(fragment, item.getTitle().toString());
        return true;
    }

    private void showScreen(Fragment fragment, String title) {
        // The transaction is not added to the back stack, so Back does not step back through it to
        // the previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        getSupportActionBar().setTitle(title);
    }
}
