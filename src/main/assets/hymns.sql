INSERT INTO hymn (hymnal, hymnNo, title, lyrics) VALUES
('COC', 7, 'Amazing Grace', 'Amazing grace! how sweet the sound,
That saved a wretch like me!
I once was lost, but now am found,
Was blind, but now I see.'),
('COC', 12, 'Holy, Holy, Holy', 'Holy, holy, holy! Lord God Almighty!
Early in the morning our song shall rise to Thee;
Holy, holy, holy, merciful and mighty!
God in three Persons, blessed Trinity!'),
('COC', 150, 'O God, Our Help in Ages Past', 'O God, our help in ages past,
Our hope for years to come,
Our shelter from the stormy blast,
And our eternal home.'),
('CTW', 5, 'Come, Thou Fount of Every Blessing', 'Come, Thou Fount of every blessing,
Tune my heart to sing Thy grace;
Streams of mercy, never ceasing,
Call for songs of loudest praise.'),
('CTW', 23, 'Jesus, Lover of My Soul', 'Jesus, lover of my soul,
Let me to Thy bosom fly,
While the nearer waters roll,
While the tempest still is high.')
