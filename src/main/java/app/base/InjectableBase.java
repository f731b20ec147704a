/*
 * Bundles a long set of interfaces into one abstract type with no body: injector, listener,
 * callback and refresh interfaces from the colors, drafts, editor, template, font and sticker
 * packages, plus Hilt's GeneratedComponent and the fragment entry point for default view-model
 * factories. A concrete subclass has to implement every abstract method of all of them.
 */
package app.base;

import app.base.hilt.FragmentComponent;
import app.colors.ColorsFragmentHost;
import app.drafts.BoardsCallback;
import app.editor.actions.NudgeFragmentCallback;
import app.editor.actions.NudgeListener;
import app.editor.actions.OpacityFragmentCallback;
import app.editor.actions.ShapeChangeCallback;
import app.editor.actions.StickerSizeFragmentCallback;
import app.editor.image.FeatureSelectionListener;
import app.editor.image.ImageListener;
import app.editor.image.ReadyListener;
import app.editor2.EditorFragmentInjector;
import app.hilt.FragmentInjectCallback;
import sytedex.FragmentInjector;
import app.sticker.collection.ClipartFragmentComponent;
import app.sticker.collection.DrawableFragmentComponent;
import app.template.Refreshable;
import app.template.ui.TemplateListener;
import app.ui.fonts.FontPickListener;
import app.ui.sticker.InjectableFragment;
import dagger.hilt.internal.GeneratedComponent;
import solleto.Injectable;
import app.daltenex.FrameRefreshable;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Implementing InjectableFragment lets an object of this type serve where code casts a generated
 * component to that interface and calls inject9, as BaseContentFragment does.
 */
public abstract class InjectableBase implements
        ColorsFragmentHost,
        InjectableFragment,
        FrameRefreshable,
        FragmentInjector,
        Injectable,
        NudgeListener,
        OpacityFragmentCallback,
        ShapeChangeCallback,
        NudgeFragmentCallback,
        StickerSizeFragmentCallback,
        FragmentComponent,
        FragmentInjectCallback,
        EditorFragmentInjector,
        app.editor2.FragmentInjector,
        ImageListener,
        FeatureSelectionListener,
        ReadyListener,
        FontPickListener,
        colorpicker.FragmentInjector,
        BoardsCallback,
        TemplateListener,
        app.template.FragmentInjector,
        Refreshable,
        ClipartFragmentComponent,
        DrawableFragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent
{
}
