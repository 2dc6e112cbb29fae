/*
 * Draws a weather icon for a condition string on a 100-by-100 design grid scaled to the draw
 * scope. The seven long values supply colours per icon part and are passed straight to the drawing
 * helpers in TopBarComponents, DrawScope3 and BrushFactory. Each recognised condition combines
 * wave marks, sunbursts, petals, stripes and line strokes at fixed grid positions. Any
 * unrecognised string gets the single default wave mark.
 */
package unnamed;

public final class WeatherIconPainter implements Action {
    /**
     * Must be non-null; invoke calls hashCode on it and would throw NullPointerException.
     */
    public final String condition;
    /**
     * Every known condition except sunny and clearNight draws wave marks with base.
     */
    public final long seedBase;
    public final long seedFog;
    public final long seedNight;
    public final long seedRain;
    public final long seedSnow;
    public final long seedSunny;
    public final long seedThunder;

    /**
     * Parameter order differs from field order, so callers must pass rain, sunny, night, base,
     * fog, snow and thunder in that sequence.
     */
    public WeatherIconPainter(String str, long rain, long sunny, long night, long base, long fog, long snow, long thunder) {
        this.condition = str;
        this.seedRain = rain;
        this.seedSunny = sunny;
        this.seedNight = night;
        this.seedBase = base;
        this.seedFog = fog;
        this.seedSnow = snow;
        this.seedThunder = thunder;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope3 drawScope3 = (DrawScope3) obj;
        drawScope3.getClass();
        // Grid values are multiplied by scale; if v96.b of d() returns 200, scale is 2 and grid
        // point 50 lands at 100.
        float scale = v96.b(drawScope3.d()) / 100.0f;
        nu1 style = nu1.g;
        long thunder = this.seedThunder;
        long snow = this.seedSnow;
        long fog = this.seedFog;
        long base = this.seedBase;
        String str = this.condition;
        // Switches on the string's hash, with equals confirming each case so a colliding hash
        // still falls back to the default wave mark.
        switch (str.hashCode()) {
            case -1796926788:
                // Partly day puts a smaller sunburst at upper left, then a wave mark at lower
                // right drawn over it.
                if (!str.equals("partlyDay")) {
                    TopBarComponents.drawWaveMarks(scale, 46.0f, 48.0f, 1.15f, base, drawScope3);
                    break;
                } else {
                    TopBarComponents.drawSunburst(scale, 36.0f, 36.0f, 17.0f, this.seedSunny, drawScope3);
                    TopBarComponents.drawWaveMarks(scale, 56.0f, 60.0f, 1.0f, base, drawScope3);
                    break;
                }
            case -1357518620:
                // Cloudy stacks two wave marks in base, the second lower, further right and at
                // 0.82 size.
                if (!str.equals("cloudy")) {
                    TopBarComponents.drawWaveMarks(scale, 46.0f, 48.0f, 1.15f, base, drawScope3);
                    break;
                } else {
                    TopBarComponents.drawWaveMarks(scale, 46.0f, 48.0f, 1.15f, base, drawScope3);
                    TopBarComponents.drawWaveMarks(scale, 60.0f, 62.0f, 0.82f, base, drawScope3);
                    break;
                }
            case -1334895388:
                if (!str.equals("thunder")) {
                    TopBarComponents.drawWaveMarks(scale, 46.0f, 48.0f, 1.15f, base, drawScope3);
                    break;
                } else {
                    // Thunder draws a wave mark, a closed six-point path filled from scaled grid
                    // points in the thunder value, and stripes in the rain value with count
                    // argument 2.
                    TopBarComponents.drawWaveMarks(scale, 50.0f, 35.0f, 1.05f, base, drawScope3);
                    // Every coordinate is multiplied by scale before being given to the path.
                    ua path = PathFactory.create();
                    path.i(52.0f * scale, 48.0f * scale);
                    path.h(40.0f * scale, 74.0f * scale);
                    path.h(53.0f * scale, 71.0f * scale);
                    path.h(44.0f * scale, 96.0f * scale);
                    path.h(70.0f * scale, 63.0f * scale);
                    path.h(56.0f * scale, 66.0f * scale);
                    path.e();
                    DrawScope3.drawPath(drawScope3, path, thunder, style, 52);
                    TopBarComponents.drawStripes(drawScope3, scale, 28.0f, 66.0f, 2, this.seedRain);
                    break;
                }
            case -748837429:
                if (!str.equals("clearNight")) {
                    TopBarComponents.drawWaveMarks(scale, 46.0f, 48.0f, 1.15f, base, drawScope3);
                    break;
                } else {
                    // Clear night draws only petals, centred at 50,50 with size 28, in the night
                    // value.
                    TopBarComponents.drawPetals(scale, 50.0f, 50.0f, 28.0f, this.seedNight, drawScope3);
                    break;
                }
            case -260330696:
                if (!str.equals("partlyNight")) {
                    TopBarComponents.drawWaveMarks(scale, 46.0f, 48.0f, 1.15f, base, drawScope3);
                    break;
                } else {
                    // Partly night shrinks the petals to size 20 at upper left and adds a lower
                    // wave mark, mirroring partlyDay.
                    TopBarComponents.drawPetals(scale, 36.0f, 35.0f, 20.0f, this.seedNight, drawScope3);
                    TopBarComponents.drawWaveMarks(scale, 56.0f, 60.0f, 1.0f, base, drawScope3);
                    break;
                }
            case 101566:
                if (!str.equals("fog")) {
                    TopBarComponents.drawWaveMarks(scale, 46.0f, 48.0f, 1.15f, base, drawScope3);
                    break;
                } else {
                    // Fog draws a wave mark higher up, then four horizontal bars beneath it.
                    TopBarComponents.drawWaveMarks(scale, 50.0f, 36.0f, 0.9f, base, drawScope3);
                    for (int i = 0; i < 4; i++) {
                        // The fog value gets alpha 0.74 through BrushFactory.withAlpha, recomputed
                        // the same on every pass.
                        long fogColor = BrushFactory.withAlpha(fog, 0.74f);
                        // Bars sit at grid rows 58, 70, 82 and 94, each spanning columns 12 to 88
                        // with width 5 times scale.
                        float f = (((float) i) * 12.0f) + 58.0f;
                        DrawScope3.drawLine(drawScope3, fogColor, TopBarComponents.packOffset(scale, 12.0f, f), TopBarComponents.packOffset(scale, 88.0f, f), scale * 5.0f, 1, 480);
                    }
                    break;
                }
            case 3492756:
                if (!str.equals("rain")) {
                    TopBarComponents.drawWaveMarks(scale, 46.0f, 48.0f, 1.15f, base, drawScope3);
                    break;
                } else {
                    // Rain draws a wave mark and stripes with argument 4, against 3 for drizzle
                    // and 2 for thunder.
                    TopBarComponents.drawWaveMarks(scale, 50.0f, 36.0f, 1.05f, base, drawScope3);
                    TopBarComponents.drawStripes(drawScope3, scale, 30.0f, 60.0f, 4, this.seedRain);
                    break;
                }
            case 3535235:
                if (!str.equals("snow")) {
                    TopBarComponents.drawWaveMarks(scale, 46.0f, 48.0f, 1.15f, base, drawScope3);
                    break;
                } else {
                    TopBarComponents.drawWaveMarks(scale, 50.0f, 36.0f, 1.05f, base, drawScope3);
                    // Three flakes at columns 32, 52 and 72; i2 % 2 staggers rows to 65, 69 and
                    // 65.
                    for (int i2 = 0; i2 < 3; i2++) {
                        float f2 = (((float) i2) * 20.0f) + 32.0f;
                        float f3 = (((float) (i2 % 2)) * 4.0f) + 65.0f;
                        float f4 = scale * 3.0f;
                        // Each flake has four strokes of width 3 times scale: horizontal and
                        // vertical reaching 7 each way, and two diagonals reaching 5.
                        DrawScope3.drawLine(drawScope3, snow, TopBarComponents.packOffset(scale, f2 - 7.0f, f3), TopBarComponents.packOffset(scale, f2 + 7.0f, f3), f4, 1, 480);
                        DrawScope3.drawLine(drawScope3, snow, TopBarComponents.packOffset(scale, f2, f3 - 7.0f), TopBarComponents.packOffset(scale, f2, f3 + 7.0f), f4, 1, 480);
                        DrawScope3.drawLine(drawScope3, snow, TopBarComponents.packOffset(scale, f2 - 5.0f, f3 - 5.0f), TopBarComponents.packOffset(scale, f2 + 5.0f, f3 + 5.0f), f4, 1, 480);
                        DrawScope3.drawLine(drawScope3, snow, TopBarComponents.packOffset(scale, f2 + 5.0f, f3 - 5.0f), TopBarComponents.packOffset(scale, f2 - 5.0f, f3 + 5.0f), f4, 1, 480);
                    }
                    break;
                }
            case 109799703:
                if (!str.equals("sunny")) {
                    TopBarComponents.drawWaveMarks(scale, 46.0f, 48.0f, 1.15f, base, drawScope3);
                    break;
                } else {
                    // Sunny is a lone sunburst centred at 50,50, larger than in partlyDay.
                    TopBarComponents.drawSunburst(scale, 50.0f, 50.0f, 23.0f, this.seedSunny, drawScope3);
                    break;
                }
            case 1920502996:
                if (!str.equals("drizzle")) {
                    TopBarComponents.drawWaveMarks(scale, 46.0f, 48.0f, 1.15f, base, drawScope3);
                    break;
                } else {
                    TopBarComponents.drawWaveMarks(scale, 50.0f, 38.0f, 1.0f, base, drawScope3);
                    // Drizzle stripes use the rain value with alpha 0.72 applied, where rain and
                    // thunder pass it unchanged.
                    TopBarComponents.drawStripes(drawScope3, scale, 35.0f, 62.0f, 3, BrushFactory.withAlpha(this.seedRain, 0.72f));
                    break;
                }
            default:
                // Unknown conditions, including an empty string, get one wave mark at 46,48 with
                // factor 1.15.
                TopBarComponents.drawWaveMarks(scale, 46.0f, 48.0f, 1.15f, base, drawScope3);
                break;
        }
        return Unit.INSTANCE;
    }
}
