/*
 * Binds PdfItem entries to list rows that show the file name with view, share and delete buttons,
 * and filters those rows by name. It keeps two lists: items is what is displayed, and allItems is
 * the source that every filter pass searches, so filtering never drops entries for good. The view
 * and share buttons build a FileProvider content URI on Android N and later, or a file URI before
 * that, and launch a chooser. Delete goes through a confirmation dialog whose listeners reach back
 * to the adapter's context, then start the PdfFile screen again.
 */
package com.talvaza.resume.pdf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.resume.R;
import com.talvaza.resume.activity.PdfFile;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PdfAdapter extends RecyclerView.Adapter<PdfAdapter.PdfViewHolder> implements Filterable
{

    /**
     * Used for FileProvider, starting activities, dialogs and toasts; the delete flow casts it to
     * Activity, so it must be one.
     */
    Context context;


    /**
     * Rebuilt on every delete click by DeleteClickListener, which writes it through the adapter.
     */
    AlertDialog.Builder dialogBuilder;

    /**
     * Rows currently displayed; each filter result replaces this list.
     */
    private List<PdfItem> items;
    /**
     * Unfiltered source list that every search scans.
     */
    private List<PdfItem> allItems;
    public PdfAdapter(List<PdfItem> itemList, List<PdfItem> allitemList, Context context) {
        items = itemList;
        allItems=allitemList;
        this.context = context;

    }



    @Override
    public PdfAdapter.PdfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_pdf, parent, false);
        return new PdfViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts only the filtered rows, not allItems.
        return items.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on every call; performFiltering runs on a worker thread and
        // publishResults on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<PdfItem> shown;
                if (charString.isEmpty()) {
                    // An empty query restores the full list object itself, not a copy.
                    shown = allItems;
                } else {
                    ArrayList<PdfItem> filteredList = new ArrayList<>();
                    for (PdfItem pdfItem : allItems) {
                        // Case-insensitive substring match: the query "res" matches "Resume.pdf"
                        // because both are upper-cased to "RES" and "RESUME.PDF".
                        if (pdfItem.getName().toUpperCase().contains(charString.toUpperCase()) ||
                                pdfItem.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(pdfItem);
                        }
                    }

                    shown = filteredList;
                }

                FilterResults results = new FilterResults();
                results.values = shown;

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                items = (ArrayList<PdfItem>) results.values;
                // Swapping the list and calling notifyDataSetChanged redraws every visible row.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onBindViewHolder(final PdfAdapter.PdfViewHolder holder, int position) {
        // item is final, so the click listeners keep this row's own entry even if later filtering
        // shifts positions.
        final PdfItem item = items.get(position);
        holder.nameView.setText(item.getName());

        holder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Allows file:// URIs to be handed to other apps
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String pdfPath = item.getPath();
                File file = new File(pdfPath);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                Uri doc;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The authority is the package name plus ".fileProvider"; it must match the
                    // app's declared provider, or getUriForFile throws IllegalArgumentException.
                    doc = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                }
                else
                {
                    doc = Uri.parse("file://" + pdfPath);
                }
                intent.setDataAndType(doc, "application/pdf");
                // A chooser lets the user pick which app opens the PDF.
                Intent target = Intent.createChooser(intent, "Open File");
                try {
                    context.startActivity(target);
                } catch (ActivityNotFoundException e) {

                }
            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                try {
                    String filePath = item.getPath();
                    File file = new File(filePath);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("application/pdf");
                    Uri fileUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Uses the same authority as the view button, so both buttons resolve the
                        // file through one provider.
                        fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                    }
                    else
                    {
                        fileUri = Uri.parse("file://" + filePath);
                    }
                    // EXTRA_STREAM carries the file itself, and the app name is sent as the
                    // subject line.
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));

                    context.startActivity(Intent.createChooser(intent, "Share File"));
                }
                catch (ActivityNotFoundException e)
                {

                }
            }
        });

        // The position is fixed at bind time and is later used as the request code when PdfFile is
        // started again.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this,item,position));

    }


    /**
     * Keeps the adapter, item and position for one row so that both dialog listeners can reach
     * them after the click.
     */
    static class DeleteClickListener implements  View.OnClickListener{
        final PdfAdapter adapter;
        final PdfItem item;
        final int position;

        DeleteClickListener(PdfAdapter adapter,PdfItem item,int position)
        {
            this.adapter=adapter;
            this.item=item;
            this.position=position;
        }
        @Override
        public void onClick(View view) {

            adapter.dialogBuilder =new AlertDialog.Builder(adapter.context);
            // The message shows "Delete" with the file name on the line below it.
            adapter.dialogBuilder.setMessage("Delete\n" + item.getName());

            adapter.dialogBuilder.setPositiveButton("Yes",new ConfirmDeleteListener(this));

            adapter.dialogBuilder.setNegativeButton("No",new  CancelDeleteListener(this));
            adapter.dialogBuilder.create().show();
        }
    }

    /**
     * Handles Yes: deletes the file, reports whether that worked, and opens a fresh PdfFile.
     */
    static class ConfirmDeleteListener implements DialogInterface.OnClickListener{
        final DeleteClickListener listener;

        ConfirmDeleteListener (DeleteClickListener listener){
            this.listener=listener;
        }
        @SuppressLint("WrongConstant")
        @Override
        public void onClick(DialogInterface dialog, int which) {

            String pdfPath=listener.item.getPath();
            File file = new File(pdfPath);
            // file.delete() runs inside the message expression, so a missing or locked file
            // produces the " is not deleted." toast.
            Toast.makeText(listener.adapter.context, listener.item.getName() + (file.delete() ? " is deleted." : " is not deleted."), 2000).show();
            // Starting a new PdfFile rescans the folder from disk; the row is not removed from
            // items here.
            Intent toPage = new Intent(listener.adapter.context, PdfFile.class);
            ((Activity) listener.adapter.context).startActivityForResult(toPage,listener.position);
            dialog.cancel();

        }
    }
    /**
     * Handles No: it only closes the dialog and leaves the file untouched.
     */
    static class CancelDeleteListener implements DialogInterface.OnClickListener{
        final DeleteClickListener listener;

       CancelDeleteListener (DeleteClickListener listener){
            this.listener=listener;
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }
    /**
     * Holds the row's name text and its three action icons, looked up once from list_pdf.
     */
    class PdfViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView viewButton, shareButton,deleteButton;

        public PdfViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.pdf_name);
            viewButton = view.findViewById(R.id.pdf_view);
            shareButton = view.findViewById(R.id.pdf_share);
            deleteButton= view.findViewById(R.id.pdf_dlt);

        }
    }


}
