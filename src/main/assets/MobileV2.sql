-- The database the app ships (assets/MobileV2.db), built by tools/make_db.py.
-- FCMLog, PanoMovie, PanoPhotoFavorite and Achievement are made by the app itself.
-- Scenic.google_opening/fun/tag and Shop/Accommodation.google_opening/tag are shipped: MainActivity
-- probes them first and adds them only when the probe fails.
-- data_id values are per language (one row per id and language); Images, *_Category and
-- Tripadvisor rows refer to them.

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('zh_TW');

CREATE TABLE DBVer (db_ver TEXT DEFAULT '', db_ver_en TEXT DEFAULT '', db_ver_ja TEXT DEFAULT '', db_ver_za TEXT DEFAULT '');
INSERT INTO DBVer VALUES ('20260101', '20260101', '20260101', '20260101');

CREATE TABLE Scenic (data_id INTEGER, hits INTEGER DEFAULT 0, status TEXT DEFAULT '1', language TEXT, name TEXT DEFAULT '',
  open_status TEXT DEFAULT '1', latitude TEXT DEFAULT '', longitude TEXT DEFAULT '', intro TEXT DEFAULT '', open_time TEXT DEFAULT '',
  tel TEXT DEFAULT '', fax TEXT DEFAULT '', email TEXT DEFAULT '', management TEXT DEFAULT '', contact TEXT DEFAULT '',
  months TEXT DEFAULT '', ticket TEXT DEFAULT '', official_site TEXT DEFAULT '', remind TEXT DEFAULT '', driving TEXT DEFAULT '',
  transport TEXT DEFAULT '', traffic_other TEXT DEFAULT '', parking TEXT DEFAULT '', county TEXT DEFAULT '', town TEXT DEFAULT '',
  address TEXT DEFAULT '', zipcode TEXT DEFAULT '', date_modified TEXT DEFAULT '', film TEXT DEFAULT '', audio TEXT DEFAULT '',
  google_opening TEXT DEFAULT '', fun TEXT DEFAULT '', tag TEXT DEFAULT '');

CREATE TABLE Shop (data_id INTEGER, hits INTEGER DEFAULT 0, status TEXT DEFAULT '1', language TEXT, name TEXT DEFAULT '',
  name_en TEXT DEFAULT '', name_ja TEXT DEFAULT '', intro TEXT DEFAULT '', open_time TEXT DEFAULT '', tel TEXT DEFAULT '',
  tel_second TEXT DEFAULT '', fax TEXT DEFAULT '', fax_second TEXT DEFAULT '', email TEXT DEFAULT '', email_second TEXT DEFAULT '',
  official_site TEXT DEFAULT '', facebook TEXT DEFAULT '', google_plus TEXT DEFAULT '', twitter TEXT DEFAULT '', blog TEXT DEFAULT '',
  charge TEXT DEFAULT '', min_rate INTEGER DEFAULT 0, max_rate INTEGER DEFAULT 0, ticket TEXT DEFAULT '', remind TEXT DEFAULT '',
  driving TEXT DEFAULT '', transport TEXT DEFAULT '', traffic_other TEXT DEFAULT '', parking TEXT DEFAULT '', county TEXT DEFAULT '',
  town TEXT DEFAULT '', address TEXT DEFAULT '', zipcode TEXT DEFAULT '', latitude TEXT DEFAULT '', longitude TEXT DEFAULT '',
  date_modified TEXT DEFAULT '', film TEXT DEFAULT '', google_opening TEXT DEFAULT '', tag TEXT DEFAULT '');

CREATE TABLE Accommodation (data_id INTEGER, hits INTEGER DEFAULT 0, status TEXT DEFAULT '1', language TEXT, name TEXT DEFAULT '',
  name_en TEXT DEFAULT '', name_ja TEXT DEFAULT '', intro TEXT DEFAULT '', open_time TEXT DEFAULT '', tel TEXT DEFAULT '',
  tel_second TEXT DEFAULT '', fax TEXT DEFAULT '', fax_second TEXT DEFAULT '', email TEXT DEFAULT '', email_second TEXT DEFAULT '',
  official_site TEXT DEFAULT '', facebook TEXT DEFAULT '', google_plus TEXT DEFAULT '', twitter TEXT DEFAULT '', blog TEXT DEFAULT '',
  charge TEXT DEFAULT '', min_rate INTEGER DEFAULT 0, max_rate INTEGER DEFAULT 0, ticket TEXT DEFAULT '', remind TEXT DEFAULT '',
  driving TEXT DEFAULT '', transport TEXT DEFAULT '', traffic_other TEXT DEFAULT '', parking TEXT DEFAULT '', county TEXT DEFAULT '',
  town TEXT DEFAULT '', address TEXT DEFAULT '', zipcode TEXT DEFAULT '', latitude TEXT DEFAULT '', longitude TEXT DEFAULT '',
  date_modified TEXT DEFAULT '', film TEXT DEFAULT '', google_opening TEXT DEFAULT '', tag TEXT DEFAULT '');

CREATE TABLE Scenic_Category (category_id INTEGER, data_id INTEGER);
CREATE TABLE Shop_Category (category_id INTEGER, data_id INTEGER);
CREATE TABLE Accommodation_Category (category_id INTEGER, data_id INTEGER);

CREATE TABLE Categories (category_id INTEGER, status TEXT DEFAULT '1', table_name TEXT, group_name TEXT, name TEXT DEFAULT '',
  name_en TEXT DEFAULT '', name_ja TEXT DEFAULT '', name_ko TEXT DEFAULT '', priority INTEGER DEFAULT 0, icon_url TEXT DEFAULT '');

CREATE TABLE Images (img_id INTEGER, data_id INTEGER, table_name TEXT, key TEXT, value TEXT);

CREATE TABLE Tripadvisor (data_id INTEGER, table_name TEXT, rating REAL, rating_image_url TEXT DEFAULT '', num_reviews INTEGER DEFAULT 0);

CREATE TABLE History (data_id INTEGER, table_name TEXT, created_time TEXT, language TEXT DEFAULT '');
CREATE TABLE Favorites (id INTEGER PRIMARY KEY AUTOINCREMENT, data_id INTEGER, table_name TEXT);

CREATE TABLE NotificationLog (id INTEGER PRIMARY KEY AUTOINCREMENT, data_id INTEGER, content_id INTEGER, name TEXT DEFAULT '',
  coordinate_nlat REAL DEFAULT 0, coordinate_elong REAL DEFAULT 0, type TEXT DEFAULT '', template_id INTEGER DEFAULT 0,
  trigged_time TEXT DEFAULT '', isCheck INTEGER DEFAULT 0, isClear INTEGER DEFAULT 0, lang TEXT DEFAULT '');

CREATE TABLE LocationNotification (gps_id INTEGER, content_id INTEGER, name TEXT DEFAULT '', description TEXT DEFAULT '',
  coordinate_nlat REAL, coordinate_elong REAL, trigger_interval INTEGER DEFAULT 0, trigger_radius INTEGER DEFAULT 0,
  trigger_exp INTEGER DEFAULT 0, type INTEGER DEFAULT 0, template_id INTEGER DEFAULT 0, data_type TEXT DEFAULT '', data_id INTEGER DEFAULT 0);

CREATE TABLE NavPoint (gps_id INTEGER, content_id INTEGER, name TEXT DEFAULT '', description TEXT DEFAULT '',
  coordinate_nlat REAL, coordinate_elong REAL, status INTEGER DEFAULT 1, trigger_interval INTEGER DEFAULT 0,
  trigger_radius INTEGER DEFAULT 0, trigger_exp INTEGER DEFAULT 0, type INTEGER DEFAULT 0, is_beacon INTEGER DEFAULT 0,
  major INTEGER DEFAULT 0, minor INTEGER DEFAULT 0, identifier TEXT DEFAULT '', is_attraction TEXT DEFAULT '0', lang TEXT,
  isDone INTEGER DEFAULT 0);

-- Column order matters: MyTravelFragment reads Travel by index, MyTravelContents reads TravelSchedul column 4 (punch),
-- MyTravelEditFragment columns 1 (unit_id) and 5 (unit_type).
CREATE TABLE Travel (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, day TEXT, area TEXT DEFAULT '', season TEXT DEFAULT '',
  traffic TEXT DEFAULT '', budget TEXT DEFAULT '', activity TEXT DEFAULT '', note TEXT DEFAULT '', date TEXT, import_id INTEGER DEFAULT 0);
CREATE TABLE TravelSchedul (travel_id INTEGER, unit_id INTEGER, sort INTEGER DEFAULT 1, day INTEGER DEFAULT 0,
  punch TEXT DEFAULT '0', unit_type TEXT, arrival TEXT DEFAULT '0');

-- Categories: Scenic/Category, Shop/Consume (91; 94 is vehicle rental, RentFragment's), Shop/Gourmet (93), Shop/Services, Accommodation/Accommodation,
-- Accommodation/AccommodationServices, certifications 271-274, Tours/Category.
INSERT INTO Categories (category_id, table_name, group_name, name, name_en, name_ja, priority) VALUES
 (11, 'Scenic', 'Category', '自然景觀', 'Nature', '自然景観', 1),
 (12, 'Scenic', 'Category', '人文古蹟', 'Culture and history', '文化・史跡', 2),
 (13, 'Scenic', 'Category', '海岸風光', 'Coast', '海岸', 3),
 (91, 'Shop', 'Consume', '特色商店', 'Local shops', '地元の店', 1),
 (92, 'Shop', 'Consume', '伴手禮', 'Souvenirs', 'お土産', 2),
 (93, 'Shop', 'Gourmet', '在地美食', 'Local food', '地元グルメ', 1),
 (94, 'Shop', 'Consume', '交通出租', 'Vehicle rental', 'レンタル', 3),
 (95, 'Shop', 'Gourmet', '咖啡甜點', 'Cafes and desserts', 'カフェ・スイーツ', 2),
 (101, 'Shop', 'Services', '可刷卡', 'Cards accepted', 'カード可', 1),
 (102, 'Shop', 'Services', '免費Wi-Fi', 'Free Wi-Fi', '無料Wi-Fi', 2),
 (201, 'Accommodation', 'Accommodation', '旅館', 'Hotels', 'ホテル', 1),
 (202, 'Accommodation', 'Accommodation', '民宿', 'Homestays', '民宿', 2),
 (211, 'Accommodation', 'AccommodationServices', '停車場', 'Parking', '駐車場', 1),
 (212, 'Accommodation', 'AccommodationServices', '免費Wi-Fi', 'Free Wi-Fi', '無料Wi-Fi', 2),
 (271, 'Accommodation', 'Certification', '合法旅館', 'Licensed hotel', '登録ホテル', 1),
 (272, 'Accommodation', 'Certification', '合法民宿', 'Licensed homestay', '登録民宿', 2),
 (301, 'Tours', 'Category', '文化之旅', 'Culture trips', '文化の旅', 1),
 (302, 'Tours', 'Category', '生態之旅', 'Nature trips', 'エコの旅', 2);

-- Scenic spots. zh-tw ids 452, 313, 483, 484, 1285; en 705, 595, 736; ja 956, 846, 987 (HowToPlay lists some of them).
INSERT INTO Scenic (data_id, hits, language, name, latitude, longitude, intro, open_time, tel, ticket, remind, parking,
  official_site, county, town, address, zipcode, date_modified, google_opening, fun, tag) VALUES
 (452, 900, 'zh-tw', '海濱公園', '22.7870', '121.1520', '沿海步道與草地，適合散步看海。', '全天開放', '089-000001', '免費', '注意防曬', '有停車場',
  'https://tourism.example/zh-tw/scenic/452', 'Calrilor縣', 'Calrilor市', '海濱路1號', '950', '2026-01-01 00:00:00',
  '{"0":{"open_time":"0000","close_time":"2359","weekday_text":"星期日: 24 小時營業"},"1":{"open_time":"0000","close_time":"2359","weekday_text":"星期一: 24 小時營業"},"2":{"open_time":"0000","close_time":"2359","weekday_text":"星期二: 24 小時營業"},"3":{"open_time":"0000","close_time":"2359","weekday_text":"星期三: 24 小時營業"},"4":{"open_time":"0000","close_time":"2359","weekday_text":"星期四: 24 小時營業"},"5":{"open_time":"0000","close_time":"2359","weekday_text":"星期五: 24 小時營業"},"6":{"open_time":"0000","close_time":"2359","weekday_text":"星期六: 24 小時營業"}}',
  '["清晨看日出","沿步道騎單車"]', '親子、海景'),
 (313, 700, 'zh-tw', '森林公園', '22.7700', '121.1600', '林蔭步道與湖泊。', '08:00-17:00', '089-000002', '', '', '',
  '', 'Calrilor縣', 'Calrilor市', '林園路2號', '950', '2025-12-01 00:00:00', '', '', '自然'),
 (483, 850, 'zh-tw', '鹿野高台', '22.9130', '121.1360', '高台眺望縱谷，夏季有熱氣球活動。', '全天開放', '089-000003', '', '', '有停車場',
  '', 'Calrilor縣', '鹿野鄉', '高台路3號', '955', '2025-11-01 00:00:00', '', '["搭乘熱氣球"]', '熱氣球、景觀'),
 (484, 600, 'zh-tw', '池上稻田', '23.1000', '121.2200', '一望無際的稻田與單車道。', '全天開放', '', '', '', '',
  '', 'Calrilor縣', '池上鄉', '田園路4號', '958', '2025-10-01 00:00:00', '', '', '單車'),
 (1285, 500, 'zh-tw', '成功漁港', '23.0970', '121.3780', '東海岸的漁港，可品嚐海鮮。', '06:00-18:00', '', '', '', '',
  '', 'Calrilor縣', '成功鎮', '港邊路5號', '961', '2025-09-01 00:00:00', '', '', '海鮮'),
 (705, 900, 'en', 'Seaside Park', '22.7870', '121.1520', 'Coastal walkways and lawns by the sea.', 'Open all day', '089-000001', 'Free', 'Wear sun protection', 'Parking available',
  '', 'Calrilor County', 'Calrilor City', '1 Seaside Road', '950', '2026-01-01 00:00:00', '', '["Watch the sunrise"]', 'Family, Sea view'),
 (595, 700, 'en', 'Forest Park', '22.7700', '121.1600', 'Shaded trails and a lake.', '08:00-17:00', '089-000002', '', '', '',
  '', 'Calrilor County', 'Calrilor City', '2 Park Road', '950', '2025-12-01 00:00:00', '', '', 'Nature'),
 (736, 850, 'en', 'Luye Terrace', '22.9130', '121.1360', 'A terrace over the valley with summer balloon flights.', 'Open all day', '', '', '', '',
  '', 'Calrilor County', 'Luye', '3 Terrace Road', '955', '2025-11-01 00:00:00', '', '', 'Balloons'),
 (956, 900, 'ja', '海浜公園', '22.7870', '121.1520', '海沿いの遊歩道と芝生広場。', '終日開放', '089-000001', '無料', '日焼けに注意', '駐車場あり',
  '', 'Calrilor県', 'Calrilor市', '海浜路1号', '950', '2026-01-01 00:00:00', '', '["日の出を見る"]', '家族、海の景色'),
 (846, 700, 'ja', '森林公園', '22.7700', '121.1600', '木陰の散歩道と湖。', '08:00-17:00', '089-000002', '', '', '',
  '', 'Calrilor県', 'Calrilor市', '林園路2号', '950', '2025-12-01 00:00:00', '', '', '自然'),
 (987, 850, 'ja', '鹿野高台', '22.9130', '121.1360', '谷を見渡す高台、夏は熱気球。', '終日開放', '', '', '', '',
  '', 'Calrilor県', '鹿野郷', '高台路3号', '955', '2025-11-01 00:00:00', '', '', '熱気球');

INSERT INTO Scenic_Category VALUES (11, 452), (13, 452), (11, 313), (11, 483), (11, 484), (12, 1285),
 (11, 705), (13, 705), (11, 595), (11, 736), (11, 956), (13, 956), (11, 846), (11, 987);

-- Shops: category 93 is food, 91 a shop (MapViewModel), 94 rental. zh-tw 132, 119, 3412, 4001; en 609, 530, 4101; ja 907, 1977, 4201.
INSERT INTO Shop (data_id, hits, language, name, name_en, name_ja, intro, open_time, tel, charge, min_rate, max_rate,
  county, town, address, zipcode, latitude, longitude, date_modified, tag) VALUES
 (132, 800, 'zh-tw', '米苔目小館', 'Rice Noodle House', '米苔目食堂', '在地米苔目與小菜。', '10:00-20:00', '089-000101', '', 60, 150,
  'Calrilor縣', 'Calrilor市', '中華路10號', '950', '22.7560', '121.1480', '2026-01-01 00:00:00', '小吃、在地'),
 (119, 600, 'zh-tw', '海岸咖啡', 'Coast Cafe', '海岸カフェ', '看海喝咖啡。', '09:00-18:00', '089-000102', '', 100, 300,
  'Calrilor縣', '東河鄉', '海岸路11號', '959', '22.9700', '121.3000', '2025-12-01 00:00:00', '咖啡'),
 (3412, 400, 'zh-tw', '手作工藝坊', 'Craft Workshop', '手作り工房', '在地手作工藝品。', '10:00-18:00', '089-000103', '', 0, 0,
  'Calrilor縣', 'Calrilor市', '博愛路12號', '950', '22.7600', '121.1450', '2025-11-01 00:00:00', ''),
 (609, 800, 'en', 'Rice Noodle House', 'Rice Noodle House', '米苔目食堂', 'Local rice noodles and side dishes.', '10:00-20:00', '089-000101', '', 60, 150,
  'Calrilor County', 'Calrilor City', '10 Zhonghua Road', '950', '22.7560', '121.1480', '2026-01-01 00:00:00', 'Snacks'),
 (530, 400, 'en', 'Craft Workshop', 'Craft Workshop', '手作り工房', 'Local handmade crafts.', '10:00-18:00', '089-000103', '', 0, 0,
  'Calrilor County', 'Calrilor City', '12 Boai Road', '950', '22.7600', '121.1450', '2025-11-01 00:00:00', ''),
 (907, 800, 'ja', '米苔目食堂', 'Rice Noodle House', '米苔目食堂', '地元の米苔目と小皿料理。', '10:00-20:00', '089-000101', '', 60, 150,
  'Calrilor県', 'Calrilor市', '中華路10号', '950', '22.7560', '121.1480', '2026-01-01 00:00:00', '軽食'),
 (1977, 400, 'ja', '手作り工房', 'Craft Workshop', '手作り工房', '地元の手作り工芸品。', '10:00-18:00', '089-000103', '', 0, 0,
  'Calrilor県', 'Calrilor市', '博愛路12号', '950', '22.7600', '121.1450', '2025-11-01 00:00:00', ''),
 (4001, 300, 'zh-tw', '車站機車出租', 'Station Scooter Rental', '駅前バイクレンタル', '火車站前的機車與單車出租。', '08:00-19:00', '089-000106', '', 300, 600,
  'Calrilor縣', 'Calrilor市', '站前路6號', '950', '22.7945', '121.1300', '2025-12-01 00:00:00', '機車、單車'),
 (4101, 300, 'en', 'Station Scooter Rental', 'Station Scooter Rental', '駅前バイクレンタル', 'Scooters and bicycles for hire by the station.', '08:00-19:00', '089-000106', '', 300, 600,
  'Calrilor County', 'Calrilor City', '6 Station Road', '950', '22.7945', '121.1300', '2025-12-01 00:00:00', 'Scooters, Bicycles'),
 (4201, 300, 'ja', '駅前バイクレンタル', 'Station Scooter Rental', '駅前バイクレンタル', '駅前のバイク・自転車レンタル。', '08:00-19:00', '089-000106', '', 300, 600,
  'Calrilor県', 'Calrilor市', '駅前路6号', '950', '22.7945', '121.1300', '2025-12-01 00:00:00', 'バイク、自転車');

INSERT INTO Shop_Category VALUES (93, 132), (93, 119), (95, 119), (91, 3412), (92, 3412), (101, 132), (102, 119),
 (93, 609), (91, 530), (93, 907), (91, 1977), (94, 4001), (94, 4101), (94, 4201);

-- Stays: zh-tw 2001, 2002; en 2101; ja 2201.
INSERT INTO Accommodation (data_id, hits, language, name, name_en, name_ja, intro, tel, min_rate, max_rate,
  county, town, address, zipcode, latitude, longitude, date_modified, tag) VALUES
 (2001, 700, 'zh-tw', '海景旅館', 'Ocean View Hotel', 'オーシャンビューホテル', '面海客房，步行可達海濱公園。', '089-000201', 1800, 4200,
  'Calrilor縣', 'Calrilor市', '海濱路20號', '950', '22.7880', '121.1500', '2026-01-01 00:00:00', '海景'),
 (2002, 500, 'zh-tw', '稻田民宿', 'Rice Field Homestay', '田んぼ民宿', '田園中的小民宿。', '089-000202', 1200, 2400,
  'Calrilor縣', '池上鄉', '田園路21號', '958', '23.0980', '121.2180', '2025-12-01 00:00:00', '田園'),
 (2101, 700, 'en', 'Ocean View Hotel', 'Ocean View Hotel', 'オーシャンビューホテル', 'Sea-facing rooms near Seaside Park.', '089-000201', 1800, 4200,
  'Calrilor County', 'Calrilor City', '20 Seaside Road', '950', '22.7880', '121.1500', '2026-01-01 00:00:00', 'Sea view'),
 (2201, 700, 'ja', 'オーシャンビューホテル', 'Ocean View Hotel', 'オーシャンビューホテル', '海浜公園近くの海側の客室。', '089-000201', 1800, 4200,
  'Calrilor県', 'Calrilor市', '海浜路20号', '950', '22.7880', '121.1500', '2026-01-01 00:00:00', '海の景色');

INSERT INTO Accommodation_Category VALUES (201, 2001), (211, 2001), (212, 2001), (271, 2001), (202, 2002), (272, 2002),
 (201, 2101), (211, 2101), (201, 2201), (211, 2201);

-- One image per item: rows of one image share img_id, keys thumbnail and original.
INSERT INTO Images VALUES
 (1, 452, 'Scenic', 'thumbnail', 'https://tourism.example/images/scenic/452_s.jpg'),
 (1, 452, 'Scenic', 'original', 'https://tourism.example/images/scenic/452.jpg'),
 (2, 452, 'Scenic', 'thumbnail', 'https://tourism.example/images/scenic/452b_s.jpg'),
 (2, 452, 'Scenic', 'original', 'https://tourism.example/images/scenic/452b.jpg'),
 (3, 313, 'Scenic', 'thumbnail', 'https://tourism.example/images/scenic/313_s.jpg'),
 (3, 313, 'Scenic', 'original', 'https://tourism.example/images/scenic/313.jpg'),
 (4, 483, 'Scenic', 'thumbnail', 'https://tourism.example/images/scenic/483_s.jpg'),
 (4, 483, 'Scenic', 'original', 'https://tourism.example/images/scenic/483.jpg'),
 (5, 484, 'Scenic', 'thumbnail', 'https://tourism.example/images/scenic/484_s.jpg'),
 (5, 484, 'Scenic', 'original', 'https://tourism.example/images/scenic/484.jpg'),
 (6, 1285, 'Scenic', 'thumbnail', 'https://tourism.example/images/scenic/1285_s.jpg'),
 (6, 1285, 'Scenic', 'original', 'https://tourism.example/images/scenic/1285.jpg'),
 (7, 705, 'Scenic', 'thumbnail', 'https://tourism.example/images/scenic/705_s.jpg'),
 (7, 705, 'Scenic', 'original', 'https://tourism.example/images/scenic/705.jpg'),
 (8, 595, 'Scenic', 'thumbnail', 'https://tourism.example/images/scenic/595_s.jpg'),
 (8, 595, 'Scenic', 'original', 'https://tourism.example/images/scenic/595.jpg'),
 (9, 736, 'Scenic', 'thumbnail', 'https://tourism.example/images/scenic/736_s.jpg'),
 (9, 736, 'Scenic', 'original', 'https://tourism.example/images/scenic/736.jpg'),
 (10, 956, 'Scenic', 'thumbnail', 'https://tourism.example/images/scenic/956_s.jpg'),
 (10, 956, 'Scenic', 'original', 'https://tourism.example/images/scenic/956.jpg'),
 (11, 846, 'Scenic', 'thumbnail', 'https://tourism.example/images/scenic/846_s.jpg'),
 (11, 846, 'Scenic', 'original', 'https://tourism.example/images/scenic/846.jpg'),
 (12, 987, 'Scenic', 'thumbnail', 'https://tourism.example/images/scenic/987_s.jpg'),
 (12, 987, 'Scenic', 'original', 'https://tourism.example/images/scenic/987.jpg'),
 (21, 132, 'Shop', 'thumbnail', 'https://tourism.example/images/shop/132_s.jpg'),
 (21, 132, 'Shop', 'original', 'https://tourism.example/images/shop/132.jpg'),
 (22, 119, 'Shop', 'thumbnail', 'https://tourism.example/images/shop/119_s.jpg'),
 (22, 119, 'Shop', 'original', 'https://tourism.example/images/shop/119.jpg'),
 (23, 3412, 'Shop', 'thumbnail', 'https://tourism.example/images/shop/3412_s.jpg'),
 (23, 3412, 'Shop', 'original', 'https://tourism.example/images/shop/3412.jpg'),
 (24, 609, 'Shop', 'thumbnail', 'https://tourism.example/images/shop/609_s.jpg'),
 (24, 609, 'Shop', 'original', 'https://tourism.example/images/shop/609.jpg'),
 (25, 530, 'Shop', 'thumbnail', 'https://tourism.example/images/shop/530_s.jpg'),
 (25, 530, 'Shop', 'original', 'https://tourism.example/images/shop/530.jpg'),
 (26, 907, 'Shop', 'thumbnail', 'https://tourism.example/images/shop/907_s.jpg'),
 (26, 907, 'Shop', 'original', 'https://tourism.example/images/shop/907.jpg'),
 (27, 1977, 'Shop', 'thumbnail', 'https://tourism.example/images/shop/1977_s.jpg'),
 (27, 1977, 'Shop', 'original', 'https://tourism.example/images/shop/1977.jpg'),
 (31, 2001, 'Accommodation', 'thumbnail', 'https://tourism.example/images/stay/2001_s.jpg'),
 (31, 2001, 'Accommodation', 'original', 'https://tourism.example/images/stay/2001.jpg'),
 (32, 2002, 'Accommodation', 'thumbnail', 'https://tourism.example/images/stay/2002_s.jpg'),
 (32, 2002, 'Accommodation', 'original', 'https://tourism.example/images/stay/2002.jpg'),
 (33, 2101, 'Accommodation', 'thumbnail', 'https://tourism.example/images/stay/2101_s.jpg'),
 (33, 2101, 'Accommodation', 'original', 'https://tourism.example/images/stay/2101.jpg'),
 (34, 2201, 'Accommodation', 'thumbnail', 'https://tourism.example/images/stay/2201_s.jpg'),
 (34, 2201, 'Accommodation', 'original', 'https://tourism.example/images/stay/2201.jpg');

INSERT INTO Tripadvisor VALUES
 (452, 'Scenic', 4.5, 'https://tourism.example/images/rating/4.5.png', 128),
 (705, 'Scenic', 4.5, 'https://tourism.example/images/rating/4.5.png', 128),
 (132, 'Shop', 4.0, 'https://tourism.example/images/rating/4.0.png', 56),
 (2001, 'Accommodation', 4.0, 'https://tourism.example/images/rating/4.0.png', 87),
 (2101, 'Accommodation', 4.0, 'https://tourism.example/images/rating/4.0.png', 87);

-- Location-triggered notifications: gps_id with the content_id the server's /content answers for. One point has one
-- gps_id in both tables (Seaside Park is 1 in every language): NotificationLog.data_id marks a NavPoint visited.
INSERT INTO LocationNotification VALUES
 (1, 101, '海濱公園', '歡迎來到海濱公園', 22.7870, 121.1520, 3600, 200, 0, 1, 8, 'Scenic', 452),
 (2, 102, '米苔目小館', '附近有在地美食', 22.7560, 121.1480, 3600, 200, 0, 1, 9, 'Shop', 132);

INSERT INTO NavPoint (gps_id, content_id, name, description, coordinate_nlat, coordinate_elong, trigger_interval,
  trigger_radius, type, identifier, is_attraction, lang) VALUES
 (1, 101, '海濱公園', '海濱公園導覽點', 22.7870, 121.1520, 3600, 200, 1, 'nav-001', '1', 'zh-tw'),
 (3, 103, '森林公園', '森林公園導覽點', 22.7700, 121.1600, 3600, 200, 1, 'nav-002', '1', 'zh-tw'),
 (1, 104, 'Seaside Park', 'Seaside Park guide point', 22.7870, 121.1520, 3600, 200, 1, 'nav-003', '1', 'en'),
 (1, 105, '海浜公園', '海浜公園ガイドポイント', 22.7870, 121.1520, 3600, 200, 1, 'nav-004', '1', 'ja');
