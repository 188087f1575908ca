/*
 * Lists one folder at a time through a RemoteClient and keeps the folders above the current one on
 * a stack. Tapping a folder pushes the current path and lists the new one, and back pops it.
 * Tapping a file starts a download whose progress fills the bar and marks that item checked while
 * it is pending. When the download completes, the file's Uri is returned as an OK result. The
 * client is made in onCreate and closed in onDestroy.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.R;
import app.model.RemoteFile;
import app.remote.PrefsRemoteClient;
import app.remote.RemoteClient;
import com.obvezo.localcloud.SettingsActivity;
import dialog.PrivacyPolicyDialog;
import dialog.RateAppDialog;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Browses the user's file server folder by folder; choosing a file downloads it and returns its
 * Uri as the result. Back goes up one folder.
 */
public class BrowserActivity extends AppCompatActivity {
    /**
     * Paths of the folders above the current one, with the most recent on top; it is empty at the
     * root.
     */
    private final Deque<String> parents = new ArrayDeque<>();
    private RemoteClient client;
    private ArrayAdapter<RemoteFile> adapter;
    private ProgressBar progress;
    private TextView error;
    private String path;
    /** Only the latest listing may fill the list. */
    private RemoteClient.MetadataCallback listing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        progress = findViewById(R.id.progress);
        error = findViewById(R.id.error);
        client = new PrefsRemoteClient(this);
        adapter = new ArrayAdapter<RemoteFile>(this, R.layout.item_remote_file, R.id.name) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                RemoteFile file = getItem(position);
                ((TextView) view.findViewById(R.id.name)).setText(file.isFolder() ? file.getName() + "/" : file.getName());
                // The item being downloaded shows checked.
                ((Checkable) view).setChecked(client.isPending(file));
                return view;
            }
        };
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(adapter.getItem(position)));
        // The root is listed as the empty path.
        list("");
    }

    private void list(String folder) {
        // Recorded so that open can push it before it descends.
        path = folder;
        adapter.clear();
        error.setVisibility(View.GONE);
        progress.setIndeterminate(true);
        progress.setVisibility(View.VISIBLE);
        // Each listing gets a new callback, and replacing the field makes any earlier listing's
        // late callbacks fail the identity check. Moving up or down quickly therefore never mixes
        // two folders' entries.
        listing = new RemoteClient.MetadataCallback() {
            @Override
            public void onError(String message) {
                if (listing == this) {
                    showError(message);
                }
            }

            @Override
            public void onEntry(RemoteFile file) {
                if (listing == this) {
                    adapter.add(file);
                }
            }

            @Override
            public void onFinished() {
                if (listing == this) {
                    progress.setVisibility(View.GONE);
                }
            }
        };
        client.fetchMetadata(listing, folder, null);
    }

    private void open(RemoteFile file) {
        if (file.isFolder()) {
            parents.push(path);
            list(file.getPath());
            return;
        }
        error.setVisibility(View.GONE);
        // The bar switches from a spinner to a percentage from 0 to 100.
        progress.setIndeterminate(false);
        progress.setMax(100);
        progress.setProgress(0);
        progress.setVisibility(View.VISIBLE);
        client.download(new RemoteClient.DownloadListener() {
            @Override
            public void onError(String message) {
                showError(message);
            }

            @Override
            public void onProgress(float value) {
                // A fraction of 0.375 shows as 37, because the cast truncates.
                progress.setProgress((int) (value * 100));
            }

            @Override
            public void onComplete(String filePath) {
                // The result carries a file Uri for the local path the client reports.
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new File(filePath))));
                finish();
            }
        }, file);
        // Redraws the rows so that getView checks the item that is now pending.
        adapter.notifyDataSetChanged();
    }

    private void showError(String message) {
        // Hides the bar, so a failed listing needs no onFinished to stop the spinner.
        progress.setVisibility(View.GONE);
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // At the root, back leaves the activity; below it, the parent folder is listed again.
        if (parents.isEmpty()) {
            super.onBackPressed();
        } else {
            list(parents.pop());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.browser, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_settings) {
            // Settings is started for a result with request code 0.
            startActivityForResult(new Intent(this, SettingsActivity.class), 0);
        } else if (id == R.id.menu_privacy) {
            PrivacyPolicyDialog.newInstance().show(getSupportFragmentManager(), "privacy");
        } else if (id == R.id.menu_rate) {
            RateAppDialog.newInstance(getString(R.string.rate_message), getPackageName())
                    .show(getSupportFragmentManager(), "rate");
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the client made in onCreate.
        client.close();
        super.onDestroy();
    }
}
