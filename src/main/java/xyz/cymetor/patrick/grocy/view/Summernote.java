/*
 * Builds a WebView that shows a self-built page with an editable area and a toolbar, and keeps
 * that page's HTML in the text field. init turns on JavaScript, registers a Bridge object under
 * the name "Bridge", installs a chrome client for the page's file input and loads the page. The
 * page script calls Bridge.onTextChange with editor.innerHTML after each input event and each
 * toolbar command, and getText returns the stored value. setText replaces the field and rebuilds
 * the whole page from it. Between starting the chooser activity and its result, the file chooser
 * keeps its one pending callback in mFilePathCallback5.
 */
package xyz.cymetor.patrick.grocy.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

/**
 * HTML editor in a WebView: an editable page with a small formatting toolbar and image insertion
 * through the system file chooser (request code 9, answered by EditorHtmlFragment). The page
 * reports every change back, so getText() always holds the current HTML.
 */
public class Summernote extends WebView {

  /**
   * Passed to startActivityForResult. The code that handles the activity result has to check for
   * the same value before it answers mFilePathCallback5.
   */
  private static final int REQUEST_CODE_FILE_CHOOSER = 9;

  // pending answer for the page's file input; EditorHtmlFragment.getActivityResult delivers it
  public ValueCallback<Uri[]> mFilePathCallback5;

  /**
   * Volatile because JavascriptInterface methods run on a WebView background thread, while getText
   * is read from the UI thread.
   */
  private volatile String text = "";

  public Summernote(Context context) {
    this(context, null);
  }

  public Summernote(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  private void init() {
    getSettings().setJavaScriptEnabled(true);
    // The page is loaded from a string, and inserted images arrive as data URLs read by the page's
    // FileReader, so no file URLs are needed.
    getSettings().setAllowFileAccess(false);
    // The name "Bridge" must match the identifier that the script's changed() function calls, or
    // edits will never reach the text field.
    addJavascriptInterface(new Bridge(), "Bridge");
    setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onShowFileChooser(
          WebView webView,
          ValueCallback<Uri[]> filePathCallback,
          FileChooserParams fileChooserParams
      ) {
        // startActivityForResult needs an Activity, and the view's context may be a wrapper around
        // one. Returning false tells the WebView that no chooser was shown.
        Activity activity = findActivity(getContext());
        if (activity == null) {
          return false;
        }
        // An earlier request that is still waiting gets null, which cancels it, before its slot is
        // reused for the new callback.
        if (mFilePathCallback5 != null) {
          mFilePathCallback5.onReceiveValue(null);
        }
        mFilePathCallback5 = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*");
        try {
          activity.startActivityForResult(
              Intent.createChooser(intent, null), REQUEST_CODE_FILE_CHOOSER
          );
        } catch (ActivityNotFoundException e) {
          // The callback is cleared so that a later activity result cannot answer a request the
          // WebView has already been told failed.
          mFilePathCallback5 = null;
          return false;
        }
        return true;
      }
    });
    loadEditor();
  }

  public String getText() {
    return text;
  }

  /**
   * null is stored as "". Each call reloads the page, so the cursor and scroll position in the
   * editor are not kept.
   */
  public void setText(@Nullable String html) {
    text = html != null ? html : "";
    loadEditor();
  }

  private void loadEditor() {
    // Toolbar buttons act on mousedown with preventDefault so the editor keeps its selection while
    // execCommand runs. The camera button clicks the hidden file input, which reaches
    // onShowFileChooser. The picked file is inserted inline as a data URL, and resetting value
    // lets the same file be picked again.
    String page = "<html><head>"
        + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
        + "<style>body{margin:0;font-family:sans-serif;}"
        + "#toolbar{position:sticky;top:0;display:flex;flex-wrap:wrap;gap:4px;padding:6px;"
        + "background:#EEEEE6;}"
        + "#toolbar button{min-width:40px;height:36px;}"
        + "#editor{min-height:300px;padding:12px;outline:none;}"
        + "img{max-width:100%;height:auto;}</style></head><body>"
        + "<div id=\"toolbar\">"
        + "<button data-cmd=\"bold\"><b>B</b></button>"
        + "<button data-cmd=\"italic\"><i>I</i></button>"
        + "<button data-cmd=\"underline\"><u>U</u></button>"
        + "<button data-cmd=\"insertUnorderedList\">&bull;</button>"
        + "<button data-cmd=\"insertOrderedList\">1.</button>"
        + "<button data-cmd=\"removeFormat\">&times;</button>"
        + "<button id=\"image\">&#128247;</button>"
        + "<input id=\"file\" type=\"file\" accept=\"image/*\" style=\"display:none\">"
        + "</div>"
        + "<div id=\"editor\" contenteditable=\"true\">" + text + "</div>"
        + "<script>"
        + "var editor=document.getElementById('editor');"
        + "function changed(){Bridge.onTextChange(editor.innerHTML);}"
        + "editor.addEventListener('input',changed);"
        + "document.querySelectorAll('#toolbar button[data-cmd]').forEach(function(b){"
        + "b.addEventListener('mousedown',function(e){e.preventDefault();"
        + "document.execCommand(b.dataset.cmd,false,null);changed();});});"
        + "document.getElementById('image').addEventListener('click',function(){"
        + "document.getElementById('file').click();});"
        + "document.getElementById('file').addEventListener('change',function(){"
        + "var f=this.files[0];if(!f)return;var r=new FileReader();"
        + "r.onload=function(){editor.focus();document.execCommand('insertImage',false,r.result);"
        + "changed();};r.readAsDataURL(f);this.value='';});"
        + "</script></body></html>";
    loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
  }

  @Nullable
  private static Activity findActivity(Context context) {
    // Walks the chain of base contexts and returns null once it reaches a context that is not a
    // ContextWrapper without having met an Activity.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  private class Bridge {

    @JavascriptInterface
    public void onTextChange(String html) {
      // A null from the page is stored as "", which keeps getText non-null.
      text = html != null ? html : "";
    }
  }
}
