-- Bundled database, turned into assets/db.db by aapt.sh (sqlite3 db.db < db.sql).
-- Columns are in the order DatabaseHelper, BackgroundLoader and FontDialog read them by position.
-- Colours are ARGB ints as Java stores them (0xFF1E2A38 is -14800328); booleans are 1 or 0.

CREATE TABLE clock_config (
    id INTEGER PRIMARY KEY,
    needle_color INTEGER NOT NULL DEFAULT 0,
    needle_hour_color INTEGER NOT NULL DEFAULT 0,
    text_value_color INTEGER NOT NULL DEFAULT 0,
    color_background INTEGER NOT NULL DEFAULT 0,
    backgroundWallpaper INTEGER NOT NULL DEFAULT 0,
    font INTEGER NOT NULL DEFAULT 0,
    name TEXT,
    photo_uri TEXT
);

-- needle (minute hand), hour hand, text, background, background style or layout, font (0..15)
INSERT INTO clock_config VALUES (1, -11549705, -15784, -1, -14800328, 0, 0, 'Analog clock', '');        -- 4FC3F7 FFC258 FFFFFF 1E2A38
INSERT INTO clock_config VALUES (2, -8336444, -30107, -1249295, -14273992, 1, 3, 'Classic clock', '');  -- 80CBC4 FF8A65 ECEFF1 263238
INSERT INTO clock_config VALUES (3, -1, -1, -15784, -13154481, 0, 0, 'Battery', '');                    -- text FFC258 on 37474F
INSERT INTO clock_config VALUES (4, -1, -1, -1, -14273992, 1, 0, 'Photo', '');
INSERT INTO clock_config VALUES (5, -1, -1, -1, -14273992, 1, 0, 'Quadrilateral', '');
INSERT INTO clock_config VALUES (6, -36797, -10929, -1, -13022805, 0, 5, 'Calendar rings', '');        -- FF7043 FFD54F FFFFFF 3949AB
INSERT INTO clock_config VALUES (7, -1, -1, -1, -16742021, 0, 1, 'Weekday clock', '');
INSERT INTO clock_config VALUES (8, -18611, -1, -2033670, -16742021, 0, 8, 'Ring clock', '');           -- FFB74D, E0F7FA on 00897B
INSERT INTO clock_config VALUES (9, -1, -1, -8331542, -14606047, 0, 10, 'Digital clock', '');          -- 80DEEA on 212121

CREATE TABLE style_table (
    id INTEGER PRIMARY KEY,
    font INTEGER NOT NULL DEFAULT 0,
    style_number INTEGER NOT NULL DEFAULT 0,
    enable_round INTEGER NOT NULL DEFAULT 0,
    needle_color INTEGER NOT NULL DEFAULT 0,
    needle_color_use_center INTEGER NOT NULL DEFAULT 0,
    color_1 INTEGER NOT NULL DEFAULT 0,
    color_2 INTEGER NOT NULL DEFAULT 0,
    color_3 INTEGER NOT NULL DEFAULT 0,
    color_4 INTEGER NOT NULL DEFAULT 0,
    color_background INTEGER NOT NULL DEFAULT 0,
    text_value_color INTEGER NOT NULL DEFAULT 0,
    display INTEGER NOT NULL DEFAULT 0,
    isLock INTEGER NOT NULL DEFAULT 0
);

INSERT INTO style_table VALUES (1, 0, 1, 1, -15784, 1, -11549705, -15784, -30107, -8271996, -14800328, -1, 1, 0);
INSERT INTO style_table VALUES (2, 3, 2, 0, -30107, 0, -10720320, -749647, -18611, -8336444, -14273992, -1249295, 1, 0);
INSERT INTO style_table VALUES (3, 5, 3, 1, -10929, 1, -13022805, -10929, -36797, -1, -13022805, -1, 0, 0);
INSERT INTO style_table VALUES (4, 7, 4, 0, -8331542, 0, -16742021, -2033670, -8331542, -18611, -14606047, -8331542, 0, 1);
INSERT INTO style_table VALUES (5, 8, 5, 1, -6982195, 1, -6982195, -749647, -5194043, -1, -12232092, -1, 0, 1);
INSERT INTO style_table VALUES (6, 10, 6, 0, -8271996, 0, -8271996, -11549705, -15784, -1249295, -16777216, -8271996, 0, 1);

-- One row per font, in the order of AppHelper.getFontModels; FontDialog pairs them by index.
CREATE TABLE icon_table (
    id INTEGER PRIMARY KEY,
    name TEXT,
    isFocus INTEGER NOT NULL DEFAULT 0,
    isLock INTEGER NOT NULL DEFAULT 0
);

INSERT INTO icon_table VALUES (1, 'google_sans', 1, 0);
INSERT INTO icon_table VALUES (2, 'Default', 0, 0);
INSERT INTO icon_table VALUES (3, 'maturasc', 0, 0);
INSERT INTO icon_table VALUES (4, 'bahnschrift', 0, 0);
INSERT INTO icon_table VALUES (5, 'erasdemi', 0, 0);
INSERT INTO icon_table VALUES (6, 'erasmd', 0, 0);
INSERT INTO icon_table VALUES (7, 'segoesc', 0, 0);
INSERT INTO icon_table VALUES (8, 'djbdigital', 0, 0);
INSERT INTO icon_table VALUES (9, 'bpmono', 0, 0);
INSERT INTO icon_table VALUES (10, 'alger', 0, 1);
INSERT INTO icon_table VALUES (11, 'digitalfont', 0, 0);
INSERT INTO icon_table VALUES (12, 'kinkie', 0, 1);
INSERT INTO icon_table VALUES (13, 'broadw', 0, 1);
INSERT INTO icon_table VALUES (14, 'comic', 0, 0);
INSERT INTO icon_table VALUES (15, 'britanic', 0, 1);
INSERT INTO icon_table VALUES (16, 'charlemagnestdbold', 0, 1);

-- Photo shapes: kind 6 for the photo widget (WallpaperRenderer layouts 0..10), kind 4 for the
-- quadrilateral widget (WallpaperRenderer2 layouts 0..9). A row's position within its kind is the
-- layout it shows; focus comes from the config's backgroundWallpaper, not from isFocus.
CREATE TABLE backgrounds (
    id INTEGER PRIMARY KEY,
    name TEXT,
    isFocus INTEGER NOT NULL DEFAULT 0,
    isLock INTEGER NOT NULL DEFAULT 0,
    kind INTEGER NOT NULL
);

INSERT INTO backgrounds VALUES (1, 'Rounded rectangle', 0, 0, 6);
INSERT INTO backgrounds VALUES (2, 'Hexagons 1', 0, 0, 6);
INSERT INTO backgrounds VALUES (3, 'Hexagons 2', 0, 0, 6);
INSERT INTO backgrounds VALUES (4, 'Hexagons 3', 0, 0, 6);
INSERT INTO backgrounds VALUES (5, 'Hexagons 4', 0, 0, 6);
INSERT INTO backgrounds VALUES (6, 'Hexagons 5', 0, 1, 6);
INSERT INTO backgrounds VALUES (7, 'Hexagons 6', 0, 1, 6);
INSERT INTO backgrounds VALUES (8, 'Hexagons 7', 0, 0, 6);
INSERT INTO backgrounds VALUES (9, 'Hexagons 8', 0, 1, 6);
INSERT INTO backgrounds VALUES (10, 'Hexagons 9', 0, 1, 6);
INSERT INTO backgrounds VALUES (11, 'Hexagons 10', 0, 1, 6);
INSERT INTO backgrounds VALUES (12, 'Quadrilateral 0', 0, 0, 4);
INSERT INTO backgrounds VALUES (13, 'Quadrilateral 1', 0, 0, 4);
INSERT INTO backgrounds VALUES (14, 'Quadrilateral 2', 0, 0, 4);
INSERT INTO backgrounds VALUES (15, 'Quadrilateral 3', 0, 0, 4);
INSERT INTO backgrounds VALUES (16, 'Quadrilateral 4', 0, 1, 4);
INSERT INTO backgrounds VALUES (17, 'Quadrilateral 5', 0, 0, 4);
INSERT INTO backgrounds VALUES (18, 'Quadrilateral 6', 0, 1, 4);
INSERT INTO backgrounds VALUES (19, 'Quadrilateral 7', 0, 1, 4);
INSERT INTO backgrounds VALUES (20, 'Quadrilateral 8', 0, 1, 4);
INSERT INTO backgrounds VALUES (21, 'Quadrilateral 9', 0, 1, 4);
