/*
 * Decides whether the stock-background button of an ImageTypeFragment is shown, each time the
 * editor's board changes. LiveDataObserver passes each board value to invoke. invoke hides the
 * button in sticker mode. Otherwise it looks up the board's export ratio in a remote-config list
 * and shows the button only on a match.
 */
package app.editor.image;

import android.view.View;

import app.binding.ActionButtonsBindingBase;
import app.util.ToastUtils;
import com.design.studio.model.Board;
import com.design.studio.model.ExportSize;
import remoteconfig.RemoteConfigReader;
import remoteconfig.StringListType;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoardVisibilityHandler extends Lambda implements Function1 {
    public final ImageTypeFragment owner;

    public BoardVisibilityHandler(ImageTypeFragment imageTypeFragment) {
        super(1);
        owner = imageTypeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Board board = (Board) obj;
        View stockButton = ((ActionButtonsBindingBase) owner.getBinding()).stockButton;
        Intrinsics.checkNotNullExpressionValue(stockButton, "binding.stockButton");
        // Starts false, so sticker mode, a null board, a null export size or a null ratio all end
        // in GONE.
        boolean enableStocks = false;
        if (!owner.forSticker) {
            RemoteConfigReader remoteConfigReader = RemoteConfigReader.INSTANCE;

            String ratio = null;
            if (board != null) {
                ExportSize exportSize = board.getExportSize();
                if (exportSize != null) {
                    ratio = exportSize.getRatio();
                }
            }

            // Stock backgrounds are offered only for the ratios listed in remote config.
            String remoteAspectRatio = ratio != null ? ratio.replace(":", "x") : null;
            boolean contains;
            // A ratio such as 16:9 is compared as 16x9; a null ratio skips the lookup and counts
            // as no match.
            if (remoteAspectRatio != null) {
                List list;
                try {
                    // The config value is read as a JSON string and parsed by Gson into a list on
                    // every board change.
                    String json = ToastUtils.getValue(ToastUtils.getRemoteConfig(), "enabled_stock_background").asString();
                    Type type = new StringListType().getType();
                    Object parsed = RemoteConfigReader.gson.fromJson(json, type);
                    list = (List) parsed;
                } catch (Exception e) {
                    ToastUtils.logError(remoteConfigReader, "enabled_stock_background : Failed to get remote config", e);
                    // Any read or parse failure is logged and treated as an empty list, which
                    // hides the button.
                    list = EmptyList.INSTANCE;
                }
                contains = list.contains(remoteAspectRatio);
            } else {
                contains = false;
            }

            if (contains) {
                enableStocks = true;
            }
        }
        stockButton.setVisibility(enableStocks ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
