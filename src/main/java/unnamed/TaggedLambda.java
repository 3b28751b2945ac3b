/*
 * A single Func1 that carries two captured objects and a byte tag, and whose invoke runs one of
 * many unrelated small behaviours chosen by that tag. The behaviours include removing a listener
 * from a list, posting work to a queue, drawing shapes, confetti and a 9×9 grid, resolving a font
 * with weight matching and a two-level cache, merging a shutdown failure, and attaching content to
 * a view lifecycle. Each branch casts first, second and the invoke argument to the types it
 * expects, so the creator must pair the right objects with the right tag. Several branches return
 * a TaggedDisposable built from the same pair, while most return Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * The fields are final, so one instance always runs the same branch on the same captured pair;
 * only the invoke argument varies between calls.
 */
public final class TaggedLambda implements Func1 {
   /**
    * Selects the branch in invoke: values 0 to 23 each have their own case, and any other value
    * runs the default branch.
    */
   public final byte tag;
   /**
    * Meaning depends on tag; it is cast without a check, so an object of the wrong type fails with
    * ClassCastException only when invoke runs.
    */
   public final Object first;
   public final Object second;

   /**
    * The tag is the last parameter, though it is the first field stored; first and second must be
    * passed in the order the chosen branch casts them.
    */
   public TaggedLambda(Object first, Object second, byte tag) {
      this.tag = tag;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      // The arg parameter is ignored by branches that never read it (0, 1, 5, 8, 10, 11, 19 to 21,
      // 23), while others cast it to a drawer, callback or event type.
      switch (tag) {
         // Removes the captured message from the captured list and returns Unit; a message that is
         // not in the list leaves it unchanged.
         case 0: {
            List listeners = (List) first;
            Message message = (Message) second;
            listeners.remove(message);
            return Unit.INSTANCE;
         }
         // Delivers the request's payload straight to the action's next queue when one is set;
         // otherwise it runs the request through a new runner on the fallback source.
         case 1: {
            StepAction action = (StepAction) first;
            Request request = (Request) second;
            PostQueue next = action.next;
            if (next != null) {
               PostQueue.post(next, request.payload);
            } else {
               FallbackSource fallback = action.fallback;
               // With neither next nor fallback set, this branch reports an illegal state instead
               // of posting anything.
               if (fallback == null) {
                  Checks.illegalState("Unreachable");
                  return null;
               }
               TaskQueue queue = request.queue;
               // getClass() forces a NullPointerException here if the request carries no queue,
               // before any Task or Runner is built.
               queue.getClass();
               Task task = new Task(queue, null);
               Runner runner = new Runner(queue, task);
               // The runner is added to queue.runners before it is posted, so it is already
               // tracked by the queue when the fallback side receives it.
               queue.runners.add(runner);
               PostQueue.post(fallback.get(), runner);
            }
            // Both paths return the same kind of disposable, built from the action and request
            // with tag 0.
            return new TaggedDisposable(action, request, (byte) 0);
         }
         // Draws the contour with the drawer passed as arg, sized by the layer's size field.
         case 2: {
            Contour contour = (Contour) first;
            Layer layer = (Layer) second;
            Drawer.draw((Drawer) arg, contour, layer.size);
            return Unit.INSTANCE;
         }
         // Draws the drawer's content, then the path shape with the UI helpers; the trailing null
         // and 60 are passed through to Renderer.drawShape unchanged.
         case 3: {
            VectorPathData path = (VectorPathData) first;
            UiHelpers helpers = (UiHelpers) second;
            ContentDrawer drawer = (ContentDrawer) arg;
            // Content is drawn first, so the shape is painted after it.
            drawer.drawContent();
            Renderer.drawShape(drawer, path, helpers, null, 60);
            return Unit.INSTANCE;
         }
         // Same as tag 3, except the path is read from the holder at call time rather than
         // captured directly.
         case 4: {
            PathHolder holder = (PathHolder) first;
            UiHelpers helpers = (UiHelpers) second;
            ContentDrawer drawer = (ContentDrawer) arg;
            drawer.drawContent();
            Renderer.drawShape(drawer, holder.path, helpers, null, 60);
            return Unit.INSTANCE;
         }
         // Removes the callback from the builder's listener list, which is cast to List here.
         case 5: {
            PathBuilder builder = (PathBuilder) first;
            Action callback = (Action) second;
            ((List) builder.listeners).remove(callback);
            return Unit.INSTANCE;
         }
         // Draws one frame of falling confetti: each piece's position, rotation and fade are all
         // functions of scale.factor(), so calling this with a growing factor animates the pieces.
         case 6: {
            List petals = (List) first;
            FloatState scale = (FloatState) second;
            Renderer renderer = (Renderer) arg;
            Unit done = Unit.INSTANCE;
            renderer.getClass();
            // Once the factor reaches 4 nothing is drawn, which matches the alpha below reaching 0
            // at that point.
            if (!(scale.factor() >= 4.0F)) {
               // Density converts the piece's size, the corner radius and the off-screen margin
               // from dp-like units to pixels.
               float density = renderer.getDensity();
               for (ConfettiPiece petal : (List<ConfettiPiece>) petals) {
                  float offset = petal.offset;
                  float drift = petal.drift;
                  // Horizontal position is a fraction of the width held in the high 32 bits of
                  // getSize(); e.g. drift 0.1, offset 0.3 and factor 2 give progress 0.5, so x
                  // lies at mid-width.
                  float progress = scale.factor() * drift + offset;
                  float x = Float.intBitsToFloat((int) (renderer.getSize() >> 32)) * progress;
                  float height = Float.intBitsToFloat((int) (renderer.getSize() & 0xffffffffL));
                  float fall = petal.fall;
                  float start = scale.factor() * fall + 0.55F;
                  float acceleration = scale.factor() * 0.9F;
                  // The vertical fraction is 0.9·f² + fall·f + 0.55, a quadratic fall; e.g. f =
                  // 0.5 and fall 0.2 give 0.225 + 0.1 + 0.55 = 0.875 of the height, taken from the
                  // low 32 bits.
                  float y = (scale.factor() * acceleration + start) * height;
                  // Petals that have fallen well below the bottom edge are not drawn
                  if (!(y > 20.0F * density + Float.intBitsToFloat((int) (renderer.getSize() & 0xffffffffL)))) {
                     // Width is the piece's size in pixels; the rounded pieces use half of it as
                     // their height.
                     float width = petal.size * density;
                     ((PathBuilder) renderer.getDrawContext().primary).moveTo(x, y);
                     try {
                        // spin·factor is converted from radians to degrees for the rotate call.
                        float degrees = (float) Math.toDegrees(petal.spin * scale.factor());
                        Cache context = renderer.getDrawContext();
                        // The size is saved and the canvas state pushed so the rotation below
                        // applies to this piece only; the finally block undoes both even if
                        // drawing throws.
                        long previousSize = context.getSize();
                        context.getCanvas().save();
                        try {
                           ((PathBuilder) context.primary).rotate(degrees, 0L);
                           // Fade is linear in the factor: factor 1 gives alpha 0.75 and factor 3
                           // gives 0.25, clamped into [0, 1].
                           float alpha = Ranges.clamp(1.0F - scale.factor() / 4.0F, 0.0F, 1.0F);
                           boolean square = petal.square;
                           long color = petal.color;
                           float negative = -width;
                           // Offsets and sizes are packed as two floats in one long
                           long topLeft = (long) Float.floatToRawIntBits(negative / 2.0F) << 32
                                 | Float.floatToRawIntBits(negative / 4.0F) & 0xffffffffL;
                           // Square pieces are w×w rectangles; the rest are rounded rectangles.
                           // Both use the same top-left offset of (−w/2, −w/4).
                           if (square) {
                              renderer.drawRect(color, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32
                                    | Float.floatToRawIntBits(width) & 0xffffffffL, alpha, DrawStyles.FILL);
                           } else {
                              // For the rounded piece the size is (w, w/2), so the offset of half
                              // its size puts its centre on the translated origin.
                              long size = (long) Float.floatToRawIntBits(width) << 32
                                    | Float.floatToRawIntBits(width / 2.0F) & 0xffffffffL;
                              // The corner radius is fixed at 1.5 density units in both
                              // directions, regardless of the piece's size.
                              float corner = 1.5F * density;
                              Renderer.drawRoundRect(renderer, color, topLeft, size,
                                    (long) Float.floatToRawIntBits(corner) << 32
                                    | Float.floatToRawIntBits(corner) & 0xffffffffL, alpha, 208);
                           }
                        } finally {
                           // Restoring the canvas and then the saved size returns the context to
                           // its state before this piece was drawn.
                           context.getCanvas().restore();
                           context.setSize(previousSize);
                        }
                     } finally {
                        ((PathBuilder) renderer.getDrawContext().primary).moveTo(-x, -y);
                     }
                  }
               }
            }
            return done;
         }
         // Draws one rounded square per grid cell, tinted by whether the cell is given, filled or
         // empty.
         case 7: {
            GameState game = (GameState) first;
            Palette palette = (Palette) second;
            Renderer renderer = (Renderer) arg;
            renderer.getClass();
            // The grid is 9 columns across the canvas width (high 32 bits of the size), so each
            // cell is width/9 pixels.
            float cell = Float.intBitsToFloat((int) (renderer.getSize() >> 32)) / 9.0F;
            CellRange range = SudokuTables.CELL_RANGE;
            int index = range.first;
            int last = range.last;
            // The loop covers range.first to range.last inclusive and is skipped entirely when the
            // range is empty.
            if (index <= last) {
               while (true) {
                  // A given cell uses the base colour at 0.55 alpha, a filled cell (value not 0)
                  // uses the accent, and an empty cell uses the base colour at 0.1 alpha.
                  long tint = game.isGiven(index) ? Colors.withAlpha(0.55F, palette.base)
                        : ((Number) game.getValues().get(index)).intValue() != 0 ? palette.accent
                        : Colors.withAlpha(0.1F, palette.base);
                  float inset = 0.14F * cell;
                  // Row-major layout: index 10 is column 1, row 1, so with cell 100 px the square
                  // starts at (114, 114).
                  float x = index % 9 * cell + inset;
                  float y = index / 9 * cell + inset;
                  long topLeft = (long) Float.floatToRawIntBits(x) << 32
                        | Float.floatToRawIntBits(y) & 0xffffffffL;
                  // The side is 0.72 of a cell, leaving a 0.14-cell gap on each side; the corner
                  // radius is a quarter of a cell.
                  float side = cell - inset * 2.0F;
                  long size = (long) Float.floatToRawIntBits(side) << 32
                        | Float.floatToRawIntBits(side) & 0xffffffffL;
                  float cornerRadius = 0.25F * cell;
                  Renderer.drawRoundRect(renderer, tint, topLeft, size,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32
                        | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, 0.0F, 240);
                  // Checking for the last index before incrementing ends the loop without stepping
                  // index past last, so it cannot overflow even when last is Integer.MAX_VALUE.
                  if (index == last) {
                     break;
                  }
                  index++;
               }
            }
            return Unit.INSTANCE;
         }
         // Removes the subscriber from the captured list.
         case 8: {
            List listeners = (List) first;
            Subscriber subscriber = (Subscriber) second;
            listeners.remove(subscriber);
            return Unit.INSTANCE;
         }
         // Resolves the requested font to a ready or pending result. A FontList spec goes through
         // weight matching and the cache; when the spec is not a FontList, the branch falls back
         // to a platform typeface. arg is the callback handed to an async loader.
         case 9: {
            Resolver resolver = (Resolver) first;
            FontSpecHolder request = (FontSpecHolder) second;
            Func1 onAsyncCompletion = (Func1) arg;
            Store store = resolver.store;
            FontLoader loader = resolver.loader;
            FallbackLoader fallback = resolver.fallback;
            FontSpec spec = request.spec;
            Object result;
            if (!(spec instanceof FontList)) {
               result = null;
            } else {
               ArrayList items = ((FontList) spec).items;
               Weight weight = request.weight;
               int style = request.style;
               // The first pass keeps items whose weight equals the requested weight, and keeps
               // none unless the requested style is 0.
               ArrayList matches = new ArrayList<>(items.size());
               int count = items.size();
               for (int i = 0; i < count; i++) {
                  Object item = items.get(i);
                  if (Checks.areEqual(((FontRequest) item).weight, weight) && style == 0) {
                     matches.add(item);
                  }
               }
               // When nothing matched exactly, the styleMatches filter depends only on the
               // requested style; if it is non-empty it replaces items, and a nearest-weight
               // search runs.
               if (matches.isEmpty()) {
                  ArrayList styleMatches = new ArrayList<>(items.size());
                  int styleCount = items.size();
                  for (int i = 0; i < styleCount; i++) {
                     Object item = items.get(i);
                     ((FontRequest) item).getClass();
                     if (style == 0) {
                        styleMatches.add(item);
                     }
                  }
                  if (!styleMatches.isEmpty()) {
                     items = styleMatches;
                  }
                  // Requests below the LOWER weight prefer the nearest lighter weight.
                  int belowLower = weight.compare(Weight.LOWER);
                  int target = weight.value;
                  if (belowLower < 0) {
                     // Light requests take the closest lighter weight, else the closest heavier one
                     int candidates = items.size();
                     Weight lighter = null;
                     Weight heavier = null;
                     for (int i = 0; i < candidates; i++) {
                        Weight candidate = ((FontRequest) items.get(i)).weight;
                        int value = candidate.value;
                        // In each search, a smaller value raises the best lighter candidate, a
                        // larger value lowers the best heavier one, and an equal value sets both
                        // and stops the scan.
                        if (Checks.compare(value, target) < 0) {
                           if (lighter == null || Checks.compare(value, lighter.value) > 0) {
                              lighter = candidate;
                           }
                        } else {
                           if (Checks.compare(value, target) <= 0) {
                              lighter = candidate;
                              heavier = lighter;
                              break;
                           }
                           if (heavier == null || Checks.compare(value, heavier.value) < 0) {
                              heavier = candidate;
                           }
                        }
                     }
                     // With nothing lighter, the nearest heavier weight is used; e.g. target 300
                     // with 100 and 500 available picks 100, and with only 500 available picks
                     // 500.
                     if (lighter == null) {
                        lighter = heavier;
                     }
                     matches = new ArrayList<>(items.size());
                     int matchCount = items.size();
                     for (int i = 0; i < matchCount; i++) {
                        Object item = items.get(i);
                        if (Checks.areEqual(((FontRequest) item).weight, lighter)) {
                           matches.add(item);
                        }
                     }
                  } else {
                     // Requests above UPPER prefer the nearest heavier weight and fall back to the
                     // nearest lighter; e.g. target 800 with 600 and 900 available picks 900.
                     Weight upper = Weight.UPPER;
                     if (weight.compare(upper) > 0) {
                        // Heavy requests take the closest heavier weight, else the closest lighter one
                        int candidates = items.size();
                        Weight lighter = null;
                        Weight heavier = null;
                        for (int i = 0; i < candidates; i++) {
                           Weight candidate = ((FontRequest) items.get(i)).weight;
                           int value = candidate.value;
                           if (Checks.compare(value, target) < 0) {
                              if (lighter == null || Checks.compare(value, lighter.value) > 0) {
                                 lighter = candidate;
                              }
                           } else {
                              if (Checks.compare(value, target) <= 0) {
                                 lighter = candidate;
                                 heavier = lighter;
                                 break;
                              }
                              if (heavier == null || Checks.compare(value, heavier.value) < 0) {
                                 heavier = candidate;
                              }
                           }
                        }
                        if (heavier != null) {
                           lighter = heavier;
                        }
                        matches = new ArrayList<>(items.size());
                        int matchCount = items.size();
                        for (int i = 0; i < matchCount; i++) {
                           Object item = items.get(i);
                           if (Checks.areEqual(((FontRequest) item).weight, lighter)) {
                              matches.add(item);
                           }
                        }
                     } else {
                        // Medium requests first look at weights up to the upper bound
                        int candidates = items.size();
                        // Requests between the bounds first search only weights at or below UPPER,
                        // preferring the nearest heavier; e.g. target 400 with 300 and 450, both
                        // at or below UPPER, picks 450.
                        Weight lighter = null;
                        Weight heavier = null;
                        for (int i = 0; i < candidates; i++) {
                           Weight candidate = ((FontRequest) items.get(i)).weight;
                           if (Checks.compare(candidate.value, upper.value) <= 0) {
                              int value = candidate.value;
                              if (Checks.compare(value, target) < 0) {
                                 if (lighter == null || Checks.compare(value, lighter.value) > 0) {
                                    lighter = candidate;
                                 }
                              } else {
                                 if (Checks.compare(value, target) <= 0) {
                                    lighter = candidate;
                                    heavier = lighter;
                                    break;
                                 }
                                 if (heavier == null || Checks.compare(value, heavier.value) < 0) {
                                    heavier = candidate;
                                 }
                              }
                           }
                        }
                        if (heavier != null) {
                           lighter = heavier;
                        }
                        matches = new ArrayList<>(items.size());
                        int matchCount = items.size();
                        for (int i = 0; i < matchCount; i++) {
                           Object item = items.get(i);
                           if (Checks.areEqual(((FontRequest) item).weight, lighter)) {
                              matches.add(item);
                           }
                        }
                        // If the first search yields no matching item, a second search covers
                        // weights at or above UPPER with the same heavier-first rule.
                        if (matches.isEmpty()) {
                           // Then at weights from the upper bound on
                           Weight lowerLimit = Weight.UPPER;
                           int remaining = items.size();
                           Weight lighterAbove = null;
                           Weight heavierAbove = null;
                           for (int i = 0; i < remaining; i++) {
                              Weight candidate = ((FontRequest) items.get(i)).weight;
                              if (lowerLimit == null || Checks.compare(candidate.value, lowerLimit.value) >= 0) {
                                 int value = candidate.value;
                                 if (Checks.compare(value, target) < 0) {
                                    if (lighterAbove == null || Checks.compare(value, lighterAbove.value) > 0) {
                                       lighterAbove = candidate;
                                    }
                                 } else {
                                    if (Checks.compare(value, target) <= 0) {
                                       lighterAbove = candidate;
                                       heavierAbove = lighterAbove;
                                       break;
                                    }
                                    if (heavierAbove == null || Checks.compare(value, heavierAbove.value) < 0) {
                                       heavierAbove = candidate;
                                    }
                                 }
                              }
                           }
                           if (heavierAbove != null) {
                              lighterAbove = heavierAbove;
                           }
                           matches = new ArrayList<>(items.size());
                           int aboveCount = items.size();
                           for (int i = 0; i < aboveCount; i++) {
                              Object item = items.get(i);
                              if (Checks.areEqual(((FontRequest) item).weight, lighterAbove)) {
                                 matches.add(item);
                              }
                           }
                        }
                     }
                  }
               }
               // The cache has two maps guarded by one lock: primary holds loaded fonts and
               // secondary holds failures.
               Cache cache = store.cache;
               LoadResult loadResult;
               if (matches.size() > 0) {
                  // Only the first matching item is loaded; any other matches are ignored.
                  FontRequest font = (FontRequest) matches.get(0);
                  font.getClass();
                  Object loaded = null;
                  boolean cached;
                  // The primary map is consulted first, then the secondary one; finding an entry
                  // in either counts as cached, even when the entry holds null.
                  synchronized ((Holder) cache.lock) {
                     CacheKey key = new CacheKey(font);
                     CacheEntry entry = (CacheEntry) ((ResultCache) cache.primary).get(key);
                     if (entry == null) {
                        entry = (CacheEntry) ((EntryMap) cache.secondary).get(key);
                     }
                     cached = entry != null;
                     if (cached) {
                        loaded = entry.value;
                     }
                  }
                  // Loading runs outside the lock, so two callers missing the same key may both
                  // load it; the later put replaces the earlier entry.
                  if (!cached) {
                     try {
                        loaded = loader.load(font);
                     } catch (Exception e) {
                        // A throwing loader is replaced by the fallback loader's result for the
                        // whole request, and that result is what gets cached.
                        loaded = fallback.load(request);
                     }
                     cache.getClass();
                     CacheKey key = new CacheKey(font);
                     synchronized ((Holder) cache.lock) {
                        // Failed loads are remembered in the permanent map
                        if (loaded == null) {
                           ((EntryMap) cache.secondary).put(key, new CacheEntry(null));
                        } else {
                           ((ResultCache) cache.primary).put(key, new CacheEntry(loaded));
                        }
                     }
                  }
                  // A cached or fresh null falls back to the fallback loader before synthesis
                  // adjusts the typeface for the requested weight and style.
                  Object typeface = loaded == null ? fallback.load(request) : loaded;
                  Object synthesized = Synthesizer.apply(request.synthesis, typeface, font, request.weight, request.style);
                  loadResult = new LoadResult(null, synthesized);
               } else {
                  // No candidate font: the fallback loader supplies the typeface directly, without
                  // synthesis or caching.
                  Object typeface = fallback.load(request);
                  loadResult = new LoadResult(null, typeface);
               }
               List pending = (List) loadResult.pending;
               Object value = loadResult.value;
               // A null pending list yields an immediate ReadyResult. Otherwise an AsyncLoader is
               // launched on the store's scope and a PendingResult wraps it.
               if (pending == null) {
                  result = new ReadyResult(value, true);
               } else {
                  AsyncLoader asyncLoader = new AsyncLoader(pending, value, request, store.cache, onAsyncCompletion, loader);
                  Coroutines.launch(store.scope, null, new SuspendInvoker(asyncLoader, null, (byte) 2), 1);
                  result = new PendingResult(asyncLoader);
               }
            }
            // Platform fallback: a null or sans spec gives the default family, a serif spec gives
            // a serif family, and any other spec type is an error.
            if (result == null) {
               Holder platform = (Holder) resolver.platform.helper;
               FontSpec requested = request.spec;
               int style = request.style;
               Weight weight = request.weight;
               ReadyResult ready;
               typefaceLookup: {
                  Typeface typeface;
                  if (requested != null && !(requested instanceof SansSpec)) {
                     if (!(requested instanceof SerifSpec)) {
                        ready = null;
                        break typefaceLookup;
                     }
                     SerifSpec serif = (SerifSpec) requested;
                     // Platform kind 4 uses the legacy creation path, without the weight-named
                     // family lookup.
                     switch (platform.kind) {
                        case 4: {
                           serif.getClass();
                           typeface = Holder.createLegacy("serif", weight, style);
                           break;
                        }
                        default: {
                           serif.getClass();
                           // Weight/100 picks the family: 0–1 serif-thin, 2–3 serif-light, 5
                           // serif-medium, 8–10 serif-black, and anything else plain serif; e.g.
                           // 300 gives serif-light, 700 gives serif, 900 gives serif-black.
                           int bucket = weight.value / 100;
                           String name;
                           if (bucket >= 0 && bucket < 2) {
                              name = "serif-thin";
                           } else if (2 <= bucket && bucket < 4) {
                              name = "serif-light";
                           } else if (bucket != 4) {
                              if (bucket == 5) {
                                 name = "serif-medium";
                              } else if ((6 > bucket || bucket >= 8) && (8 <= bucket && bucket < 11)) {
                                 name = "serif-black";
                              } else {
                                 name = "serif";
                              }
                           } else {
                              name = "serif";
                           }
                           // A named family that resolves to a default typeface is treated as missing
                           if (name.length() == 0 || Checks.areEqual(typeface = Holder.create(name, weight, style),
                                 Typeface.create(Typeface.DEFAULT, TypefaceStyles.styleOf(weight, style)))
                                 || Checks.areEqual(typeface, Holder.create(null, weight, style))) {
                              typeface = null;
                           }
                           // When the named family is treated as missing, plain serif with the
                           // same weight and style is used instead.
                           if (typeface == null) {
                              typeface = Holder.create("serif", weight, style);
                           }
                           break;
                        }
                     }
                  } else {
                     switch (platform.kind) {
                        case 4:
                           typeface = Holder.createLegacy(null, weight, style);
                           break;
                        default:
                           typeface = Holder.create(null, weight, style);
                           break;
                     }
                  }
                  // Both the sans and serif paths wrap their typeface in a ReadyResult; an
                  // unsupported spec skips this through the labelled break.
                  ready = new ReadyResult(typeface, true);
               }
               if (ready != null) {
                  result = ready;
               } else {
                  // Reached only for spec types other than null, sans or serif.
                  Checks.illegalState("Could not load font");
                  result = null;
               }
            }
            return result;
         }
         // Removes any pending posts of the runnable from the repeater's handler.
         case 10: {
            Repeater repeater = (Repeater) first;
            TaggedRunnable runnable = (TaggedRunnable) second;
            repeater.handler.removeCallbacks(runnable);
            return Unit.INSTANCE;
         }
         // Registers the loadable, marks the loader active, and returns a disposable with tag 2
         // built from the same pair.
         case 11: {
            Loader loader = (Loader) first;
            Loadable loadable = (Loadable) second;
            loader.registry.register(loadable);
            loader.active.setValue(Boolean.TRUE);
            return new TaggedDisposable(loader, loadable, (byte) 2);
         }
         // Appends the argument, paired with the sink, to the buffer's entry list.
         case 12: {
            EntryBuffer buffer = (EntryBuffer) first;
            EntrySink sink = (EntrySink) second;
            buffer.entries.add(new Entry(arg, sink));
            return Unit.INSTANCE;
         }
         // Converts the slider's start and end to pixels with the drawer, then draws the contour
         // reversed or forward according to the flag.
         case 13: {
            Slider slider = (Slider) first;
            Contour contour = (Contour) second;
            Drawer drawer = (Drawer) arg;
            boolean reversed = slider.reversed;
            float start = slider.start;
            if (reversed) {
               Drawer.drawReversed(drawer, contour, drawer.toPx(start), drawer.toPx(slider.end));
            } else {
               Drawer.drawForward(drawer, contour, drawer.toPx(start), drawer.toPx(slider.end));
            }
            return Unit.INSTANCE;
         }
         // Same drawing as tag 13, but the direction and endpoints come from the knob.
         case 14: {
            Knob knob = (Knob) first;
            Contour contour = (Contour) second;
            Drawer drawer = (Drawer) arg;
            boolean reversed = knob.reversed;
            float start = knob.start;
            if (reversed) {
               Drawer.drawReversed(drawer, contour, drawer.toPx(start), drawer.toPx(knob.end));
            } else {
               Drawer.drawForward(drawer, contour, drawer.toPx(start), drawer.toPx(knob.end));
            }
            return Unit.INSTANCE;
         }
         // The input receives the value first; the observer is optional and is notified only after
         // the input.
         case 15: {
            Input input = (Input) first;
            ValueObserver observer = (ValueObserver) second;
            input.accept(arg);
            if (observer != null) {
               observer.onValue(arg);
            }
            return Unit.INSTANCE;
         }
         // Under the pool lock, records the shutdown cause and moves the state to ShutDown, so
         // readers holding the lock see both changes together.
         case 16: {
            Pool pool = (Pool) first;
            Throwable savedFailure = (Throwable) second;
            Throwable error = (Throwable) arg;
            synchronized (pool.lock) {
               // A non-cancellation error is attached to the saved failure as suppressed. With no
               // saved failure, the incoming error is dropped and the cause becomes null.
               if (savedFailure != null) {
                  if (error != null) {
                     // Cancellation is not reported as a suppressed failure
                     if (error instanceof CancellationException) {
                        error = null;
                     }
                     if (error != null) {
                        Throwables.addSuppressed(savedFailure, error);
                     }
                  }
               } else {
                  savedFailure = null;
               }
               // The cause is set before the state update, so any code that observes ShutDown
               // under the lock also sees the final cause.
               pool.cause = savedFailure;
               StateHolder state = pool.state;
               PoolState shutDown = PoolState.ShutDown;
               state.getClass();
               state.update(null, shutDown);
            }
            return Unit.INSTANCE;
         }
         // Turns a scroll delta into an offset along the drag's axis and dispatches it with source
         // 1.
         case 17: {
            Scroller scroller = (Scroller) first;
            Drag drag = (Drag) second;
            ScrollDelta delta = (ScrollDelta) arg;
            // A reversed delta flips the sign, so the same value scrolls the other way.
            float sign = delta.reversed ? -1.0F : 1.0F;
            long value = delta.value;
            // Component selector 1 is used for a horizontal drag and 2 for any other orientation.
            scroller.dispatch(Offsets.times(sign, drag.orientation == Axis.Horizontal ? Offsets.project(value, 1) : Offsets.project(value, 2)), 1);
            return Unit.INSTANCE;
         }
         // Draws the contour with the frame's fill.
         case 18: {
            Contour contour = (Contour) first;
            Frame frame = (Frame) second;
            Drawer.draw((Drawer) arg, contour, frame.fill);
            return Unit.INSTANCE;
         }
         // Launches the controller's task on the captured scope and returns a fresh Done without
         // waiting for the task.
         case 19: {
            CoroutineScope scope = (CoroutineScope) first;
            Controller controller = (Controller) second;
            Coroutines.launch(scope, null, new ControllerTask(controller, null), 1);
            return new Done();
         }
         // Adds the child to the parent's children before returning the tag-3 disposable for the
         // pair.
         case 20: {
            Controller parent = (Controller) first;
            Controller child = (Controller) second;
            parent.children.add(child);
            return new TaggedDisposable(parent, child, (byte) 3);
         }
         // Builds only the tag-4 disposable; nothing is registered in this branch.
         case 21: {
            Controller controller = (Controller) first;
            Listener listener = (Listener) second;
            return new TaggedDisposable(controller, listener, (byte) 4);
         }
         // Updates the reply cache under the holder's primary lock, so concurrent replies for the
         // same key are applied one at a time.
         case 22: {
            ComposeHolder cacheHolder = (ComposeHolder) first;
            FontSpecHolder key = (FontSpecHolder) second;
            Reply reply = (Reply) arg;
            synchronized (cacheHolder.primary) {
               boolean cacheable = reply.isCacheable();
               IntHolder cache = (IntHolder) cacheHolder.secondary;
               // A non-cacheable reply removes any earlier entry for the key, so a stale reply is
               // not served later.
               if (cacheable) {
                  cache.put(key, reply);
               } else {
                  cache.remove(key);
               }
            }
            return Unit.INSTANCE;
         }
         // Hands the accumulated amount to the callback and starts a new accumulation.
         case 23: {
            Meter meter = (Meter) first;
            Func1 callback = (Func1) second;
            float accumulated = meter.accumulated;
            // The field is zeroed before the callback runs, so anything added during the callback
            // is kept for the next report.
            meter.accumulated = 0.0F;
            callback.invoke(accumulated);
            return Unit.INSTANCE;
         }
         // Attaches composable content to a view's lifecycle owner; does nothing once the
         // observation is disposed.
         default: {
            Observation observation = (Observation) first;
            ComposableBlock content = (ComposableBlock) second;
            AttachedView attached = (AttachedView) arg;
            if (!observation.disposed) {
               Owner owner = attached.owner();
               View view = attached.view;
               LifecycleHolder lifecycle = owner.getLifecycle();
               // The content is stored on every call, even when it cannot be applied yet.
               observation.content = content;
               // The first call only registers the observer and does not set content on the input
               // in this branch.
               if (observation.lifecycle == null) {
                  // Observers are registered on the view's own thread
                  if (!Checks.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                     // Off the view's thread, the registration is posted to the view as a tag-3
                     // runnable built from the observation and lifecycle.
                     view.post(new TaggedRunnable(observation, lifecycle, (byte) 3));
                  } else {
                     observation.lifecycle = lifecycle;
                     lifecycle.addObserver(observation);
                  }
               } else if (lifecycle.state.compareTo(LifecycleStage.CREATED) >= 0) {
                  // Content is set only once the lifecycle has reached at least CREATED, wrapped
                  // so the attached view and content travel with it.
                  Input input = observation.input;
                  TaggedContent wrapped = new TaggedContent(observation, attached, content, (byte) 5);
                  input.setContent(new ComposableBlock(-1723985096, true, wrapped));
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
